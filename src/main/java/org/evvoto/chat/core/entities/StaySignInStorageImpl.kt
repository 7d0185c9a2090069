/*
 * Persists the stay-signed-in flag as an encrypted boolean preference that reads false until set.
 */
package org.evvoto.chat.core.entities

import com.chibatching.kotpref.PreferencesProvider

/**
 * Implementation of [StaySignInStorage] interface.
 */
internal class StaySignInStorageImpl(
    preferencesProvider: PreferencesProvider
) : EncryptedKotprefModel(preferencesProvider), StaySignInStorage {

    /**
     * Commits synchronously, so the stored value is written before update returns.
     */
    private var staySignIn by booleanPref(false, commitByDefault = true)

    override fun update(value: Boolean) {
        staySignIn = value
    }

    override val value: Boolean
        get() = staySignIn

    override val commitAllPropertiesByDefault: Boolean
        get() = true
}
