package org.evvoto.chat.core.entities

class VersionsCheckPreferenceImpl: EncryptedKotprefModel(), VersionsCheckPreference {
    /**
     * Kept in encrypted preferences. An unset int preference reads as 0.
     */
    var latestCheckedOptionalVersion by intPref()
}
