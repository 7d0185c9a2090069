/*
 * Implements PersistentPrefsProvider on an encrypted Kotpref model. Private delegated preferences
 * hold the values, the public properties ending in 2 expose them read-only, and the two methods
 * are the only writers, of firstRun and of the optional-update time.
 */
package org.evvoto.chat.core.api

import com.chibatching.kotpref.PreferencesProvider
import org.evvoto.chat.core.entities.EncryptedKotprefModel

class PersistentPrefsProviderImpl(preferencesProvider: PreferencesProvider) :
	EncryptedKotprefModel(preferencesProvider), PersistentPrefsProvider {
    /**
     * Starts as true and can only be set to false, through clearFirstRun.
     */
    private var firstRun by booleanPref(default = true)
    private val upgradeShowed by stringSetPref(mutableSetOf())
    /**
     * Renaming the setter avoids a JVM signature clash with the interface method
     * setLastTimeOptionalUpdateShown(Long), which has the same name and parameter type.
     */
    @set:JvmName("storeLastTimeOptionalUpdateShown")
    private var lastTimeOptionalUpdateShown by longPref()

    override val firstRun2: Boolean
    	get() = this.firstRun

    override val upgradeShowed2: MutableSet<String>
        get() = this.upgradeShowed

    override val lastTimeOptionalUpdateShown2: Long
        get() = this.lastTimeOptionalUpdateShown

    override fun clearFirstRun() {
        firstRun = false
    }

    override fun setLastTimeOptionalUpdateShown(value: Long) {
        lastTimeOptionalUpdateShown = value
    }
}
