package org.evvoto.chat.core.entities

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.chibatching.kotpref.PreferencesProvider
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

class PreferencesProviderImpl : PreferencesProvider {

    /**
     * Builds EncryptedSharedPreferences by hand: AES256-SIV for keys, so the same name always
     * encrypts to the same stored key, and AES256-GCM for values.
     */
    override fun a(context: Context, name: String): SharedPreferences {
        val keyGenParamSpec = MasterKey.Builder(context!!)
        keyGenParamSpec.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        val mainKeyAlias = keyGenParamSpec.build()
        val keyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV

        val valueEncryptionScheme =
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

        // Tink primitives must be registered before getPrimitive below can create them.
        DeterministicAeadConfig.register()
        AeadConfig.register()
        // The application context avoids holding an Activity in the keyset managers.
        val newContext = context.getApplicationContext()
        lateinit var keysetGAD: KeysetHandle
        run {
            var keyKeysetBuilder = AndroidKeysetManager.Builder()
            keyKeysetBuilder.g = keyEncryptionScheme.keyTemplate

            // Same keyset preference names that EncryptedSharedPreferences.create uses, kept in
            // the prefs file itself; the keyset is protected by the Android Keystore master key.
            keyKeysetBuilder.withSharedPref(newContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", name)
            keyKeysetBuilder.withMasterKeyUri("android-keystore://${mainKeyAlias.mKeyAlias}")
            val keysetManager = keyKeysetBuilder.build()
            synchronized(keysetManager) {
                keysetGAD = keysetManager.b.keysetHandle
            }
        }
        lateinit var keysetGAD2: KeysetHandle
        run {
            var valueKeysetBuilder = AndroidKeysetManager.Builder()
            valueKeysetBuilder.g = valueEncryptionScheme.keyTemplate
            valueKeysetBuilder.withSharedPref(newContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", name);
            valueKeysetBuilder.withMasterKeyUri("android-keystore://${mainKeyAlias.mKeyAlias}")
            val keysetManager2 = valueKeysetBuilder.build()
            synchronized(keysetManager2) {
                keysetGAD2 = keysetManager2.b.keysetHandle
            }
        }
        val deterministicAead = keysetGAD.getPrimitive(DeterministicAead::class.java)
        val keyAead = deterministicAead as DeterministicAead
        val valueAead = keysetGAD2.getPrimitive(Aead::class.java) as Aead
        val securePrefs =
            EncryptedSharedPreferences(name, newContext.getSharedPreferences(name, 0), valueAead, keyAead)
        return InMemoryCachedSharedPreferences(securePrefs)
    }
    }
