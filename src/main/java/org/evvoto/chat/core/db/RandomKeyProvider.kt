/*
 * Supplies raw key bytes and leaves how they are made to implementations.
 */
package org.evvoto.chat.core.db

interface RandomKeyProvider {
    fun getKeyBytes(): ByteArray
}
