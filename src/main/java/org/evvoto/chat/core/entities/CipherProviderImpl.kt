/*
 * Builds AES ciphers from a single key whose bytes come from the random key provider, and each
 * call returns a new Cipher already initialised for encryption or decryption.
 */
package org.evvoto.chat.core.entities

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import org.evvoto.chat.core.db.RandomKeyProvider

class CipherProviderImpl(
    randomKeyProvider: RandomKeyProvider
): CipherProvider {

    /**
     * The key bytes are read once, on the first cipher request, and the same key is used for every
     * later cipher.
     */
    private val key: Lazy<SecretKeySpec> = lazy {
        SecretKeySpec(randomKeyProvider.getKeyBytes(), "AES")
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createEncryptCipher(): Cipher {
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, key.value)
        return cipher
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createDecryptCipher(): Cipher {
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, key.value)
        return cipher
    }
}
