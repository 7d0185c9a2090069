package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.flow.Flow

/**
 * Emits [combine] of the latest values whenever either source changes; a source that has no value
 * yet gives null.
 */
fun <A, B, R> combine2(aData: LiveData<A>, bData: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(aData) { value = combine(it, bData.value) }
        addSource(bData) { value = combine(aData.value, it) }
    }

/** [combine2] over three sources. */
fun <A, B, C, R> combine3(aData: LiveData<A>, bData: LiveData<B>, cData: LiveData<C>, combine: (A?, B?, C?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(aData) { value = combine(it, bData.value, cData.value) }
        addSource(bData) { value = combine(aData.value, it, cData.value) }
        addSource(cData) { value = combine(aData.value, bData.value, it) }
    }

/** This source with null, or no value yet, read as [default]. */
fun <T> LiveData<T?>.orDefault(default: T): LiveData<T> =
    MediatorLiveData(value ?: default).apply { addSource(this@orDefault) { value = it ?: default } }

/** Runs [action] on each content of [flow]. */
fun <T> onLceContent(action: suspend (T) -> Unit, flow: Flow<LceState<T>>): Flow<LceState<T>> = flow.onSuccess(action)

/** Sets each state of this flow on [lce] and runs [action] on its content. */
fun <T> Flow<LceState<T>>.trackWithResult(lce: MutableLce<in T>, action: suspend (T) -> Unit): Flow<LceState<T>> =
    onEachSetToLce(lce).onSuccess(action)
