package org.evvoto.chat.core.entities

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.chibatching.kotpref.PreferencesProvider

class PreferencesProviderImpl : PreferencesProvider {

    /**
     * EncryptedSharedPreferences with AES256-SIV for keys, so the same name always encrypts to the
     * same stored key, and AES256-GCM for values; the keysets are protected by the Android
     * Keystore master key.
     */
    override fun get(context: Context, name: String, mode: Int): SharedPreferences {
        // The application context avoids holding an Activity in the keyset managers.
        val newContext = context.applicationContext
        val mainKey = MasterKey.Builder(newContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val securePrefs = EncryptedSharedPreferences.create(
            newContext,
            name,
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return InMemoryCachedSharedPreferences(securePrefs as EncryptedSharedPreferences)
    }
}
