/*
 * A contract for persisted values: the first-run flag, the set of shown upgrades and the last time
 * the optional-update prompt was shown.
 */
package org.evvoto.chat.core.api

interface PersistentPrefsProvider {
	val firstRun2: Boolean
	val upgradeShowed2:  MutableSet<String>
	val lastTimeOptionalUpdateShown2: Long

	fun clearFirstRun()
	fun setLastTimeOptionalUpdateShown(value: Long)
}
