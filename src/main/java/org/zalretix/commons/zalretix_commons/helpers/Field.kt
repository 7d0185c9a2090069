package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class Field<T : Any, U>(val data: LiveData<T?>) where U : List<T?> {
    /**
     * This is an unchecked cast; values stays empty until the source first emits.
     */
    var values: U = listOf<T?>() as U
    var loaded = false

    /** Keeps each new value of the source as a list and then calls [function]
     */
    fun addToSource(data: MediatorLiveData<Any?>, function: () -> Unit) {
        // Each emission replaces values with a one-element list, so only the latest value is kept.
        data.addSource(this.data) {
            values = listOf(it) as U
            loaded = true
            function()
        }
    }
}
