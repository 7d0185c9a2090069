package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.Tokens

/**
 * Tokens live only in this instance; clean resets them to null.
 */
class MemoryTokenStorageImpl : TokenStorage{

    private var tokens: Tokens? = null

    override fun getTokens(): Tokens? {
        return tokens
    }

    override fun setTokens(tokens: Tokens) {
        this.tokens = tokens
    }

    override suspend fun clean() {
        tokens = null
    }
}
