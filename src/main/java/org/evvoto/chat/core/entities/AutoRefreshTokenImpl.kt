/*
 * Runs a background loop that, while an access token exists, sleeps until shortly before the
 * refresh token expires and then updates the token; stop cancels the loop.
 */
package org.evvoto.chat.core.entities

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.formatDuration
import org.evvoto.chat.core.api.TokenProvider
import timber.log.Timber
import kotlin.math.max

class AutoRefreshTokenImpl(private val tokenProvider: TokenProvider,
                           private val timeProvider: TimeProvider
) : AutoRefreshToken {

    private var refreshJob: Job? = null

    override fun start() {
        refreshJob = GlobalScope.launch {
            var loop = true
            while (isActive && loop) {
                val token = tokenProvider.getAccessToken()
                if (token != null) {
                    val refreshToken = tokenProvider.getRefreshToken()
                    // refresh 5 seconds before expiry, but wait at least 5 seconds
                    val refreshIn = ((refreshToken?.expireAtMillis ?: 0L) - timeProvider.now() - 5000)
                    Timber.d("Autorefresh in delay ${formatDuration(refreshIn)}")
                    delay(max(5000L, refreshIn))
                    try {
                        // Rechecked after the delay; with no refresh token the loop simply waits
                        // again.
                        if (isActive && refreshToken != null) {
                            tokenProvider.updateToken(refreshToken)
                        }
                    } catch (e: Exception) {
                        // Failures are only logged, so the loop keeps running.
                        Timber.d(e)
                    }
                } else {
                    // Ends the loop once no access token is found.
                    loop = false
                }
            }
        }
    }

    override fun stop() {
        refreshJob?.cancel()
    }

}
