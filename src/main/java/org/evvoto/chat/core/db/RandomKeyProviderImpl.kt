/*
 * Keeps one random 32-byte key as Base64 text in a nullable string preference and returns its
 * decoded bytes, so every call after the first returns the same key.
 */
package org.evvoto.chat.core.db

import android.util.Base64
import com.chibatching.kotpref.PreferencesProvider
import java.security.SecureRandom
import org.evvoto.chat.core.entities.EncryptedKotprefModel

class RandomKeyProviderImpl(
    preferencesProvider: PreferencesProvider
) : EncryptedKotprefModel(preferencesProvider),
    RandomKeyProvider {
    private var key by nullableStringPref()

    private val secureRandom by lazy {
        SecureRandom()
    }

    override fun getKeyBytes(): ByteArray {
        // Generate and store a random 32-byte key, Base64-encoded, on first use
        if (key == null) {
            key = ByteArray(32).also { secureRandom.nextBytes(it) }.let { bytes ->
                String(Base64.encode(bytes, Base64.DEFAULT))
            }
        }

        // Each call decodes the stored text again, which gives back the same 32 bytes that were
        // saved.
        return key!!.toByteArray().let { Base64.decode(it, Base64.DEFAULT) }
    }
}
