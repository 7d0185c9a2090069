/*
 * Combines and merges LiveData sources through MediatorLiveData: the combine helpers all funnel
 * into the vararg combineLatestInline, which emits a combined list once every source has a value,
 * while the merge helpers forward whichever source updated last.
 */
package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/**
 * Passes the current value, null if unset, to adjuster and assigns the result, so it must run on
 * the main thread.
 */
fun <T> MutableLiveData<T>.adjust(adjuster: T?.() -> T) = value.adjuster().let { value = it }

fun <R> combineLatest(vararg others: LiveData<*>?, combine: (List<Any?>) -> R): MediatorLiveData<R> =
    combineLatestInline(*others.map { it as LiveData<Any?> }.toTypedArray(), combine = combine)

/** combineLatestInline over a list of sources. */
fun <T, R> List<LiveData<T>>.combineLatestList(combine: (List<T>) -> R): MediatorLiveData<R> =
    combineLatestInline(*toTypedArray(), combine = combine)

fun <T, R> combineLatestInline(list: ArrayList<LiveData<T>>, combine: (List<T>) -> R): MediatorLiveData<R> {
    return combineLatestInline(*list.toTypedArray()) { combine(it) }
}

/** Emits [combine] over the latest values once every source has delivered one. */
fun <T, R> combineLatestInline(vararg others: LiveData<T>, combine: (List<T>) -> R): MediatorLiveData<R> {
    val data = MediatorLiveData<R>()
    val list = others.map { source -> Field(source) }
    list.forEach { field ->
        field.addToSource(data) {
            if (list.all { it.loaded }) {
                // Recomputes from each field's last value on every source update, but only after
                // all fields report loaded.
                data.value = combine(list.map { it.values.last() })
            }
        }
    }

    return data
}

fun <T> LiveData<T>.mergeWith(
    vararg datas: LiveData<T>
): MediatorLiveData<T> = MediatorLiveData<T>().apply {
    (listOf(this@mergeWith) + datas).forEach {
        addSource(it) {
            value = it
        }
    }
}

fun <T> Iterable<LiveData<T>>.merge(): MediatorLiveData<T> = MediatorLiveData<T>().apply {
    forEach {
        addSource(it) {
            value = it
        }
    }
}

fun <T : Any> LiveData<T>.nullable(): LiveData<T?> = map { it }

/**
 * The MutableLiveData source makes initialValue the first emission until this LiveData delivers
 * its own value.
 */
fun <T> LiveData<T>.mergeWithValue(initialValue: T): MediatorLiveData<T> = MutableLiveData(initialValue).mergeWith(this)
