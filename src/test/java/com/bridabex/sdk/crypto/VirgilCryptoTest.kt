/*
 * Exercises authenticated encryption between freshly generated keys. A message signed by one key
 * and encrypted for a list of public keys opens only for those recipients, and only when checked
 * against the sender's public key. It also fails to open once one byte is changed. A
 * password-protected backup of a private key opens only with that password. Every expected failure
 * is a GeneralSecurityException.
 */
package com.bridabex.sdk.crypto

import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class VirgilCryptoTest {

    /**
     * JUnit makes a new instance for each test, so every test gets keys of its own.
     */
    private val crypto = VirgilCrypto()
    private val alice = crypto.generatePrivateKey()
    private val bob = crypto.generatePrivateKey()
    private val eve = crypto.generatePrivateKey()
    private val message = "Treffen um 9 im Raum 2".toByteArray()

    @Test
    fun recipientsAndSenderDecryptWhatOthersCannot() {
        val encrypted = crypto.authEncrypt(
            message, alice, listOf(crypto.exportPublicKey(alice), crypto.exportPublicKey(bob))
        )

        assertArrayEquals(message, crypto.authDecrypt(encrypted, bob, crypto.exportPublicKey(alice)))
        // Alice is in her own recipient list, so she can read what she sent.
        assertArrayEquals(message, crypto.authDecrypt(encrypted, alice, crypto.exportPublicKey(alice)))
        assertThrows(GeneralSecurityException::class.java) {
            crypto.authDecrypt(encrypted, eve, crypto.exportPublicKey(alice))
        }
    }

    @Test
    fun decryptRejectsAnotherSenderOrAChangedMessage() {
        val encrypted = crypto.authEncrypt(message, alice, listOf(crypto.exportPublicKey(bob)))

        assertThrows(GeneralSecurityException::class.java) {
            crypto.authDecrypt(encrypted, bob, crypto.exportPublicKey(eve))
        }
        // Adds one to the last byte, wrapping 127 round to -128, so the ciphertext differs in
        // exactly that byte.
        encrypted[encrypted.size - 1] = (encrypted[encrypted.size - 1] + 1).toByte()
        assertThrows(GeneralSecurityException::class.java) {
            crypto.authDecrypt(encrypted, bob, crypto.exportPublicKey(alice))
        }
    }

    @Test
    fun keyBackupOpensOnlyWithItsPassword() {
        val backup = crypto.encryptWithPassword(alice, "hash-of-identity")

        assertArrayEquals(alice, crypto.decryptWithPassword(backup, "hash-of-identity"))
        assertThrows(GeneralSecurityException::class.java) {
            crypto.decryptWithPassword(backup, "another-password")
        }
    }
}
