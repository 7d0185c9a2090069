/*
 * Flow operators over Store responses that transform only Data and re-emit Loading, NoNewData and
 * both error kinds as they are. mapStore keeps each Data's origin.
 */
package org.zalretix.commons.zalretix_commons.helpers

import com.dropbox.android.external.store4.StoreResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * flatMapLatest cancels the inner flow from an earlier Data once any new upstream response
 * arrives. A Loading after Data therefore stops the transform's flow and emits the Loading on its
 * own.
 */
fun <T, R> Flow<StoreResponse<T>>.flatMapLatestStore(transform: (T) -> Flow<StoreResponse<R>>): Flow<StoreResponse<R>> =
    flatMapLatest { value ->
        when (value) {
            is StoreResponse.Data -> transform(value.value)
            is StoreResponse.Loading -> flowOf(value)
            is StoreResponse.NoNewData -> flowOf(value)
            is StoreResponse.Error.Exception -> flowOf(value)
            is StoreResponse.Error.Message -> flowOf(value)
        }
    }

// Maps the data of successful responses, passing all other responses through unchanged
fun <I, O> Flow<StoreResponse<I>>.mapStore(transform: (I) -> O): Flow<StoreResponse<O>> =
    map { value ->
        when (value) {
            is StoreResponse.Data ->
                StoreResponse.Data(transform(value.value), value.origin)
            is StoreResponse.Loading -> value
            is StoreResponse.NoNewData -> value
            is StoreResponse.Error.Exception -> value
            is StoreResponse.Error.Message -> value
        }
    }
