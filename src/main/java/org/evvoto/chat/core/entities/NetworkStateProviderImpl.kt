/*
 * Tracks whether the device's default network is up. It keeps the latest value in a field for
 * synchronous reads and pushes each change into a replaying shared flow. The constructor first
 * registers a system network callback, then sets the state from a direct check. Because of that,
 * the flow holds a value once construction ends.
 */
package org.evvoto.chat.core.entities

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop

class NetworkStateProviderImpl(private val context: Context) : NetworkStateProvider {

    private lateinit var state: NetworkState
    /**
     * A replay of one gives each new collector the latest state. DROP_OLDEST lets tryEmit succeed
     * without suspending, so the callbacks never block.
     */
    private val networkStateFlow =
        MutableSharedFlow<NetworkState>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val connectivityManagerLazy = lazy {
        ContextCompat.getSystemService(
            context,
            ConnectivityManager::class.java
        )!!
    }

    override val networkState: NetworkState
        get() = state

    init {
        connectivityManagerLazy.value.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    state = NetworkState.CONNECTED
                    networkStateFlow.tryEmit(state)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    state = NetworkState.DISCONNECTED
                    networkStateFlow.tryEmit(state)
                }
            }
        )

        // Sets the starting state from a direct check, so networkState is set even if no callback
        // has run yet.
        state = when (NetworkStateProvider.isNetworkConnected(context)) {
            true -> NetworkState.CONNECTED
            false -> NetworkState.DISCONNECTED
        }
        networkStateFlow.tryEmit(state)

    }


    override fun isConnected(): Boolean {
        return state == NetworkState.CONNECTED
    }

    override fun observeConnectivity(includeCurrent: Boolean): Flow<NetworkState> {
        return if (includeCurrent) {
            networkStateFlow
        } else {
            // The replay cache holds the current state from init on, so dropping one item skips it
            // and leaves only later changes.
            networkStateFlow.drop(1)
        }
    }

}
