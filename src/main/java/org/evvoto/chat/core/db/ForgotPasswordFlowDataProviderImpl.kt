/*
 * Keeps one optional e-mail address and the time it was last stamped in preferences backed by
 * EncryptedKotprefModel. The e-mail is handed back only while that stamp is recent.
 */
package org.evvoto.chat.core.db

import com.chibatching.kotpref.PreferencesProvider
import org.evvoto.chat.core.entities.EncryptedKotprefModel

class ForgotPasswordFlowDataProviderImpl(preferencesProvider: PreferencesProvider) :
    EncryptedKotprefModel(preferencesProvider), ForgotPasswordFlowDataProvider {

    private var userEmail: String? by nullableStringPref()
    private var timeStamp: Long by longPref()

    /**
     * Calling this on its own makes the e-mail that is already stored readable again for a new
     * window.
     */
    override fun refreshTimeStamp() {
        timeStamp = System.currentTimeMillis()
    }

    override fun storeUserEmail(email: String?) {
        userEmail = email
        // Storing an address restarts the window, so the new value can be read at once.
        this.refreshTimeStamp()
    }

    // The stored e-mail is only handed out within 10 seconds of the last time stamp
    override fun getUserEmail2(): String? =
        if (System.currentTimeMillis() - timeStamp > 10000L)
            /**
             * If the stamp is 1000 ms and the read happens at 11000 ms, the difference is exactly
             * 10000, which is not greater, so the e-mail is returned. At 11001 ms the result is
             * null.
             */
            null
        else
            userEmail
}
