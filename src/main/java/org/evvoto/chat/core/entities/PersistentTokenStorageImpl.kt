/*
 * Keeps the current Tokens as Gson-serialized JSON in the preferences that EncryptedKotprefModel
 * provides, writing each assignment with commit.
 */
package org.evvoto.chat.core.entities

import com.chibatching.kotpref.PreferencesProvider
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import org.evvoto.chat.core.domain.Tokens

class PersistentTokenStorageImpl(preferencesProvider: PreferencesProvider) : EncryptedKotprefModel(preferencesProvider),
    TokenStorage {

    override var tokens: Tokens? by gsonNullablePref(commitByDefault = true)

}
