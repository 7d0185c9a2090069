package org.zalretix.commons.zalretix_commons.helpers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

/** Pairs every value with the one emitted before it; the first value is paired with null. */
fun <T> Flow<T>.withPrevious(): Flow<Pair<T?, T>> = map<T, T?> { it }
    .onStart { emit(null) }
    .zip(this) { previous, current -> previous to current }

fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList(toList())
