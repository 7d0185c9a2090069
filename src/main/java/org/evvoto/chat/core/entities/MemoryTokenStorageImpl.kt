/*
 * Keeps tokens only in memory; cleaning resets them to null.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.Tokens

class MemoryTokenStorageImpl : TokenStorage{

    override var tokens: Tokens? = null

    override suspend fun clean() {
        tokens = null
    }
}
