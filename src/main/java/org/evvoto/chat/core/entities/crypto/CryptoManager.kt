/*
 * Declares an interface with no members, so implementers need supply nothing.
 */
package org.evvoto.chat.core.entities.crypto

interface CryptoManager {
}
