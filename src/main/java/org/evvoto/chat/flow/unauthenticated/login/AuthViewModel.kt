/*
 * Turns token, connectivity and stored-preference state into LiveData for the signed-out screens.
 * Signed-in status comes from the token stream, first seeded from the stored tokens. It feeds
 * navigation, which picks a screen only while signed out. Connectivity is logged by name and
 * reduced to a connected flag.
 */
package org.evvoto.chat.flow.unauthenticated.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.api.PersistentPrefsProvider
import org.evvoto.chat.core.api.TokenProvider
import org.evvoto.chat.core.entities.NetworkState
import org.evvoto.chat.core.entities.NetworkStateProvider

@HiltViewModel
class AuthViewModel
@Inject constructor(
    private val tokens: TokenProvider,
    private val prefs: PersistentPrefsProvider,
    private val networkState: NetworkStateProvider
) : ViewModel(),
    Loggable by LoggableImpl("AuthViewModel", false) {

    val isAuthenticated by lazy {
        tokens.observeTokens()
            .map { it != null }
            .onStart {
                // Seeds the stream before any token change, so observers get a value at once.
                // Either stored token counts as signed in.
                emit(tokens.getRefreshToken() != null || tokens.getAccessToken() != null)
            }
            .distinctUntilChanged()
            .asLiveData()
    }
    val isNetworkConnected =
        networkState.observeConnectivity(true)
            .onEach { log(it.name) }
            .map { it == NetworkState.CONNECTED }
            .asLiveData()
    val navigation =
        isAuthenticated
            .map { loggedIn ->
                if (!loggedIn) {
                    // Clearing the flag makes FIRST_RUN a one-time answer. Later signed-out
                    // emissions give LOGIN, and signed-in ones give null.
                    if (prefs.firstRun2) {
                        prefs.clearFirstRun()
                        AuthNavigation.FIRST_RUN
                    } else AuthNavigation.LOGIN
                } else null
            }
}
