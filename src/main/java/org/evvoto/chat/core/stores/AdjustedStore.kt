/*
 * Wraps a Store so that every member is delegated unchanged except stream, where a FetchSkipper
 * can turn off a requested refresh before the request reaches the wrapped store.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.entities.FetchSkipper

class AdjustedStore<Key : Any, Output: Any>(
    private val store: Store<Key, Output>,
    private val fetchSkipper: FetchSkipper
) : Store<Key, Output> by store {

    override fun stream(request: StoreRequest<Key>): Flow<StoreResponse<Output>> {
        // A skipped fetch never forces a refresh; otherwise the request's own refresh flag is kept
        val refresh = if (fetchSkipper.shouldSkip()) false else request.refresh
        // Copying the request keeps its key and other settings, so only the refresh flag can
        // differ.
        return store.stream(request.copy(refresh = refresh))
    }

}

/**
 * The store creators use this extension to apply the wrapper after build.
 */
fun <Key : Any, Output : Any> Store<Key, Output>.adjust(fetchSkipper: FetchSkipper): AdjustedStore<Key, Output> {
    return AdjustedStore(this, fetchSkipper)
}
