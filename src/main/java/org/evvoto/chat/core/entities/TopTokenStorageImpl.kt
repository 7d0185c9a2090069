/*
 * Sends token reads and writes to persistent storage while the stay-signed-in flag is set, and to
 * memory storage otherwise.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.Tokens

class TopTokenStorageImpl(val staySignInStorage: StaySignInStorage,
                          val memoryTokenStorage: MemoryTokenStorageImpl,
                          val persistentTokenStorage: PersistentTokenStorageImpl): TokenStorage {
    /**
     * The flag is read on every access, so tokens written before it flips are not seen afterwards.
     */
    override var tokens: Tokens?
        get() = (if(staySignInStorage.value) persistentTokenStorage else memoryTokenStorage).tokens
        set(value) {
            (if(staySignInStorage.value) persistentTokenStorage else memoryTokenStorage).tokens = value
        }

    /**
     * Cleans both stores regardless of the flag, since either may hold tokens written under an
     * earlier flag value.
     */
    override suspend fun clean() {
        memoryTokenStorage.clean()
        persistentTokenStorage.clean()
    }
}
