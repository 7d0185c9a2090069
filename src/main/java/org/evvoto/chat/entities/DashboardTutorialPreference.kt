/*
 * Stores the dashboard tutorial's completed flag as a boolean preference keyed
 * DashboardTutorialPreference; it defaults to true, so completed reads true until it is written.
 */
package org.evvoto.chat.entities

import com.chibatching.kotpref.PreferencesProvider
import org.evvoto.chat.core.entities.EncryptedKotprefModel

class DashboardTutorialPreference(
    preferencesProvider: PreferencesProvider
) : EncryptedKotprefModel(preferencesProvider), TutorialPreference {

    private var showed by booleanPref(true, "DashboardTutorialPreference")

    override var completed: Boolean
        get() = showed
        set(value) {
            showed = value
        }

}
