package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class Field<T>(val data: LiveData<T>) {
    /**
     * Empty until the source first emits.
     */
    var values: List<T> = listOf()
    var loaded = false

    /** Keeps each new value of the source as a list and then calls [function]
     */
    fun addToSource(data: MediatorLiveData<*>, function: () -> Unit) {
        // Each emission replaces values with a one-element list, so only the latest value is kept.
        data.addSource(this.data) {
            values = listOf(it)
            loaded = true
            function()
        }
    }
}
