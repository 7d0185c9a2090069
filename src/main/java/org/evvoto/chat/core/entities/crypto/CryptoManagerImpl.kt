/*
 * Implements the empty interface; the class and its companion hold no state.
 */
package org.evvoto.chat.core.entities.crypto

class CryptoManagerImpl: CryptoManager {

    companion object
}
