/*
 * Keeps the last checked optional version as an int preference in an encrypted Kotpref model.
 */
package org.evvoto.chat.core.entities

import com.chibatching.kotpref.PreferencesProvider

class VersionsCheckPreferenceImpl(provider: PreferencesProvider): EncryptedKotprefModel(provider), VersionsCheckPreference {
    var latestCheckedOptionalVersion by intPref()
}
