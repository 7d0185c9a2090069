package org.zalretix.commons.zalretix_commons.helpers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Pairs every value with the one emitted before it; the first value is paired with null. */
fun <T> Flow<T>.withPrevious(): Flow<Pair<T?, T>> = flow {
    var previous: T? = null
    emitAll(this@withPrevious.map { current -> (previous to current).also { previous = current } })
}

fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList(toList())
