/*
 * Declares a source of ready-to-use encrypt and decrypt ciphers, where either call may throw if
 * the key or algorithm is invalid or unavailable.
 */
package org.evvoto.chat.core.entities

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

interface CipherProvider {
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun createEncryptCipher(): Cipher

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun createDecryptCipher(): Cipher
}
