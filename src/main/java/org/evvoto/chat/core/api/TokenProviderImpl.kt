/*
 * Keeps the stored access and refresh tokens and refreshes them through the Api. Tokens are read
 * from TokenStorage and treated as absent once their expiry has passed according to TimeProvider.
 * A refresh runs under a mutex and first checks whether the stored refresh token has changed, so
 * callers racing on the same old token cause a single network refresh. ensureValidToken returns
 * the stored access token when one is valid, and otherwise falls back to loadTokens, which
 * refreshes and then stores permissions. Clearing the tokens or calling notifyAuthenticated pushes
 * the current access token to observers through a shared flow.
 */
package org.evvoto.chat.core.api

import dagger.internal.DelegateFactory
import java.net.HttpURLConnection
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.Tokens
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenStorage
import timber.log.Timber

class TokenProviderImpl(
    val timeProvider: TimeProvider,
    val tokenStorage: TokenStorage,
    val permissionStorage: PermissionStorage,
    api: DelegateFactory<Api>,
) : TokenProvider, Loggable {
    private val logger = LoggableImpl("TokenProvider", true)

    /**
     * A null token stays null, and an expiry of 0 means the token never expires. Otherwise the
     * token is valid only while its expiry is strictly after now; an expiry equal to now is
     * rejected.
     */
    private fun validateToken(token: Token?): Token? {
        return when {
            token == null -> {
                log("Token doesnt exist")
                null
            }

            token.expireAtMillis == 0L -> {
                token
            }

            else -> {
                val now = timeProvider.now()
                if (token.expireAtMillis > now) {
                    token
                } else {
                    log("Token is expired it is: ${now.toLocalDateTime()} and token: $token")
                    null
                }
            }
        }
    }

    /**
     * The Api is resolved with get() inside each operation rather than once at construction.
     */
    private val apiProvider: Provider<Api> = api
    override fun saveTokens(tokens: Tokens) {
        tokenStorage.tokens = tokens
        log("setTokens $tokens")
    }

    private val refreshMutex = Mutex()
    /**
     * There is no replay, so a collector sees only emissions made after it subscribes. The one
     * extra slot with DROP_OLDEST means tryEmit never fails and a slow collector receives the
     * newest value.
     */
    private val authEvents = MutableSharedFlow<Token?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val tokensFlow: Flow<Token?> = authEvents.asSharedFlow()

    override fun observeTokens(): Flow<Token?> = tokensFlow


    /**
     * A missing or expired refresh token clears storage and returns null. If the access token is
     * still invalid after the refresh attempt, null is returned and permissions are not fetched.
     */
    override suspend fun loadTokens(): Token? {
        log("loadTokens")
        val api = apiProvider.get()
        try {
            val refreshToken = getRefreshToken()
            if (refreshToken == null) {
                clearTokens()
                return null
            } else {
                updateToken(refreshToken)
            }

            val accessToken = getAccessToken() ?: return null
            val permissions = api.getPermissions()
            permissionStorage.setUserPermissions(permissions)
            return accessToken

        } catch (e: Exception) {
            log("Skipping clearing tokens, offline usage")
            Timber.d(e)
            // The exception is rethrown so that ensureValidToken turns it into a null
            // result.
            throw e
        }
    }

    override fun notifyAuthenticated() {
        log("notifyAuthenticated")
        authEvents.tryEmit(getAccessToken())
    }

    override fun log(message: String) {
        logger.log(message)
    }

    override fun getRefreshToken(): Token? {
        val tokens = tokenStorage.tokens
        return validateToken(tokens?.refreshToken).also { log("getRefreshToken $it") }
    }

    override fun getAccessToken(): Token? {
        val tokens = tokenStorage.tokens
        return validateToken(tokens?.accessToken).also { log("getAccessToken $it") }
    }

    /**
     * The stored refresh token is compared with the caller's oldToken under the lock. If another
     * caller already replaced or cleared it, this returns without a network call.
     */
    override suspend fun updateToken(oldToken: Token) {
        log("refreshTokens started")
        val api = apiProvider.get()
        refreshMutex.withLock {
            try {
                log("refreshTokens mutex started")
                val token = getRefreshToken()
                if (token == null || oldToken != token) {
                    log("refreshTokens token already refreshed")
                    return
                } else {
                    log("refreshTokens token is same -> going to refresh")
                }

                try {
                    val response = api.refreshToken(oldToken.value)

                    log("refreshTokens $oldToken - refreshed $response")
                    saveTokens(response)
                } catch (e: Exception) {
                    log("refreshTokens catched error ${e.message}")
                    Timber.d(e)
                    // Tokens are cleared only for a BackendException with code "user_blocked" or
                    // HTTP 400 or 401. Any other failure leaves the tokens in place.
                    if (e is BackendException) {
                        val httpCode = e.backendError.httpCode
                        val errorCodes = listOf("user_blocked")
                        if (errorCodes.contains(e.backendError.code) || httpCode in listOf(
                                HttpURLConnection.HTTP_BAD_REQUEST,
                                HttpURLConnection.HTTP_UNAUTHORIZED,
                            )
                        ) {
                            clearTokens()
                        }
                    }
                }
            } catch (e: Exception) {
                log("refreshTokens exception raised: ${e.message}")
                Timber.d(e)
            }
        }
    }

    override suspend fun ensureValidToken(): Token? {
        try {
            // The !! turns a missing or expired access token into an exception, which routes
            // control to loadTokens.
            val accessToken = getAccessToken()!!
            log("Using valid access token")
            return accessToken
        } catch (e: Exception) {
            try {
                return loadTokens()
            } catch (e: Exception) {
                log("ensureValidToken throws exception ${e.message}")
                Timber.d(e)
            }
        }
        return null
    }

    override suspend fun requestToken(): KeycloakTokens {
        val api = apiProvider.get()
        // Throws when there is no valid refresh token.
        val refreshToken = getRefreshToken()!!
        return api.requestToken(refreshToken.value)
    }

    /**
     * Refreshes with the stored refresh token, if one is still valid; true when an access token
     * is available afterwards.
     */
    override suspend fun refreshTokens(): Boolean {
        getRefreshToken()?.let { updateToken(it) }
        return getAccessToken() != null
    }

    override suspend fun clearTokens() {
        log("clearTokens")
        tokenStorage.clean()
        // The emit happens after clean(), so observers receive whatever access token remains after
        // clearing.
        notifyAuthenticated()
    }
}
