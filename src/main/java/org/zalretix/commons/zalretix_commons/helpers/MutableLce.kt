/*
 * Describes a source as three observable holders: loading flag, nullable error, and data.
 */
package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.MutableLiveData

interface MutableLce<T> {
    val loading: MutableLiveData<Boolean>
    val error: MutableLiveData<Throwable?>
    val data: MutableLiveData<T>

    companion object {
        // Loading starts at the given flag and error at null, while data holds no value until set.
        // The returned object is neither a main nor a blocking type.
        fun <T> create(loading: Boolean = false): MutableLce<T> = object : MutableLce<T> {
            override val loading = MutableLiveData<Boolean>(loading)
            override val error = MutableLiveData<Throwable?>(null)
            override val data = MutableLiveData<T>()
        }
    }
}
