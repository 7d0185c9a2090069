package org.evvoto.chat.core.entities

import com.chibatching.kotpref.PreferencesProvider
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import org.evvoto.chat.core.domain.Tokens

/**
 * Keeps tokens as Gson JSON in encrypted preferences; commitByDefault writes synchronously with
 * commit instead of apply.
 */
class PersistentTokenStorageImpl(preferencesProvider: PreferencesProvider) : EncryptedKotprefModel(preferencesProvider),
    TokenStorage {

    // Own setter name keeps the generated accessor apart from setTokens below
    @set:JvmName("putTokens")
    private var tokens: Tokens? by gsonNullablePref(commitByDefault = true)


    override fun getTokens2(): Tokens? {
        return tokens
    }


    override fun setTokens(tokens: Tokens?) {
        this.tokens = tokens
    }

}
