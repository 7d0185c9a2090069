/*
 * Contract for reporting connectivity as a flow, a check or a current value, plus a static helper
 * that asks the system connectivity service.
 */
package org.evvoto.chat.core.entities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow

interface NetworkStateProvider {

    fun observeConnectivity(withInitialState: Boolean): Flow<NetworkState>
    fun isConnected(): Boolean
    val networkState: NetworkState

    companion object {
        fun isNetworkConnected(appContext: Context): Boolean {
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

            // False when there is no active network or its capabilities come back null.
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }
}
