/*
 * Turns suspend calls and Store responses into flows of LceState (loading, content, error) and
 * offers operators that remap errors, react to content or errors, and write each state into a
 * MutableLce's loading, data and error holders. A typical chain is a source (flowLce or
 * toLceState), then mapError, onError or onSuccess, then onEachSetToLce. asBlocking and asMain
 * rewrap a MutableLce by delegation.
 */
package org.zalretix.commons.zalretix_commons.helpers

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Runs [function] and emits loading, content and error states for it.
 * Loading is always reset to false once the function finished or failed.
 */
fun <T> flowLce(function: suspend () -> T): Flow<LceState<T>> =
    flow {
        // On success the order is Loading(true), Content, Loading(false). On failure the finally
        // block emits Loading(false) before the rethrown error reaches catch, so Error comes last.
        try {
            emit(LceState.Loading(true))
            emit(LceState.Content(function()))
        } finally {
            emit(LceState.Loading(false))
        }
    }.catch { error ->
        Timber.e(error)
        emit(LceState.Error(error))
    }

/**
 * Runs this call as [flowLce] does.
 */
@JvmName("flowLceOf")
fun <T> (suspend () -> T).flowLce(): Flow<LceState<T>> = flowLce(this)

/**
 * [mapError] with the predicate named [mapper] and the message named [res].
 */
fun <T> Flow<LceState<T>>.mapError(mapper: (Throwable) -> Boolean, res: StringValue.Static): Flow<LceState<T>> =
    mapError(res, mapper)

/**
 * Replaces errors matching [predicate] with a [StringValueException] carrying [errorMessage].
 */
fun <T> Flow<LceState<T>>.mapError(
    errorMessage: StringValue.Static,
    predicate: (Throwable) -> Boolean
): Flow<LceState<T>> =
    map { lceState ->
        if (lceState is LceState.Error && predicate(lceState.error)) {
            // The original throwable is dropped here, so later onError actions see only the
            // StringValueException.
            LceState.Error(StringValueException(errorMessage))
        } else {
            lceState
        }
    }

/**
 * Only the holder matching the state is written; data and error keep their previous values across
 * later Loading states.
 */
fun <T> Flow<LceState<T>>.onEachSetToLce(lce: MutableLce<in T>) =
    onEach { lceState ->
        when (lceState) {
            is LceState.Loading -> lce.loading.value = lceState.loading
            is LceState.Content -> lce.data.value = lceState.data
            is LceState.Error -> lce.error.value = lceState.error
        }
    }

/**
 * transform runs only for Content and may suspend, delaying the data write.
 */
fun <T, R> Flow<LceState<T>>.onEachSetToLceTransform(
    lce: MutableLce<in R>,
    transform: suspend (T) -> R
) =
    onEach { lceState ->
        when (lceState) {
            is LceState.Loading -> lce.loading.value = lceState.loading
            is LceState.Content -> lce.data.value = transform(lceState.data)
            is LceState.Error -> lce.error.value = lceState.error
        }
    }

fun <T> Flow<StoreResponse<T>>.toLceState(): Flow<LceState<T>> {
    return toLceStateMapped { it }
}

fun <T, R> Flow<StoreResponse<T>>.toLceStateMapped(transform: (T) -> R): Flow<LceState<R>> {
    // flatMapConcat keeps responses in order; a Data response emits Content and then
    // Loading(false).
    return flatMapConcat { response ->
        when (response) {
            is StoreResponse.Loading -> flowOf(LceState.Loading(true))
            is StoreResponse.Data -> flowOf(LceState.Content(transform(response.value)), LceState.Loading(false))
            is StoreResponse.Error -> {
                // Message errors are wrapped in a plain Exception so every Error state carries a
                // Throwable.
                val error = when (response) {
                    is StoreResponse.Error.Exception -> response.error
                    is StoreResponse.Error.Message -> Exception(response.message)
                }
                Timber.e(error.message)
                flowOf(LceState.Error(error), LceState.Loading(false))
            }
            is StoreResponse.NoNewData -> flowOf(LceState.Loading(false))
        }
    }
}

fun <T> Flow<LceState<T>>.onError(action: suspend (Throwable) -> Unit): Flow<LceState<T>> {
    return onEach {
        if (it is LceState.Error) {
            action(it.error)
        }
    }
}

fun <T> Flow<LceState<T>>.onSuccess(action: suspend (T) -> Unit): Flow<LceState<T>> {
    return onEach {
        if (it is LceState.Content) {
            action(it.data)
        }
    }
}

/**
 * The returned object delegates every MutableLce member to this, so both views share the same
 * holders.
 */
fun <T> MutableLce<T>.asBlocking(): MutableBlockingLce<T> =
    object : MutableBlockingLce<T>, MutableLce<T> by this {}

fun <T> MutableLce<T>.asMain(): MutableMainLce<T> =
    object : MutableMainLce<T>, MutableLce<T> by this {}
