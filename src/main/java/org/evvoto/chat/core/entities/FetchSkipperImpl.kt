package org.evvoto.chat.core.entities

/**
 * Implementation of FetchSkipper that checks the network state.
 */
class FetchSkipperImpl(
    private val networkStateProvider: NetworkStateProvider
) : FetchSkipper {

    /**
     * Only DISCONNECTED skips the fetch. Every other network state lets the fetch proceed.
     */
    override fun shouldSkip(): Boolean {
        val networkState = networkStateProvider.networkState

        // Skip if network is disconnected
        if (networkState == NetworkState.DISCONNECTED) {
            return true
        }

        return false
    }
}
