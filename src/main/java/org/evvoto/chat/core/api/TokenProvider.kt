package org.evvoto.chat.core.api

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.Tokens

/**
 * observeTokens, loadTokens, ensureValidToken and both getters return nullable values, so callers must handle null.
 */
interface TokenProvider {
    fun saveTokens(tokens: Tokens)
    fun observeTokens(): Flow<Token?>
    suspend fun loadTokens(): Token?
    suspend fun clearTokens()
    suspend fun refreshTokens(): Boolean
    fun getAccessToken(): Token?
    fun getRefreshToken(): Token?
    suspend fun updateToken(token: Token)
    suspend fun ensureValidToken(): Token?
    suspend fun requestToken(): KeycloakTokens
    fun notifyAuthenticated()
}
