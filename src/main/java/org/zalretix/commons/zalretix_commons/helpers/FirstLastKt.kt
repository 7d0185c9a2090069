@file:JvmName("FirstLastKt")

package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/** Pairs of the first and the latest value of this LiveData;
 * its flow is collected in the given scope.
 */
fun <T : Any> LiveData<T>.firstLastIn(scope: CoroutineScope) =
        firstLastLiveData(this).also { data ->
            data.asFlow().launchIn(scope)
        }

/**
 * first lives in this closure and is shared by every observer, so init is the first value seen
 * after the first observer attaches.
 */
fun <T : Any> firstLastLiveData(dataStream: LiveData<T>): MediatorLiveData<FirstLast<T>> {
    var first: T? = null
    // The cast relies on map returning a MediatorLiveData.
    return dataStream.map {
        if (first == null) {
            first = it
        }
        // first was set by the first emission, so it is not null here.
        FirstLast(first!!, it)
    } as MediatorLiveData<FirstLast<T>>
}
