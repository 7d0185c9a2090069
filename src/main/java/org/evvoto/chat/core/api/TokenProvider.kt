package org.evvoto.chat.core.api

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.Tokens

/**
 * observeTokens, loadTokens and both getters return nullable values, so callers must handle null.
 */
interface TokenProvider {
    fun saveTokens(tokens: Tokens)
    fun observeTokens(): Flow<Tokens?>
    suspend fun loadTokens(): Tokens?
    fun clearTokens()
    suspend fun refreshTokens(): Boolean
    fun getAccessToken(): Token?
    fun getRefreshToken(): Token?
    suspend fun updateToken(token: Token) : Boolean
    suspend fun ensureValidToken(): Boolean
    suspend fun requestToken(): Boolean

}
