/*
 * Declares the internal-category check, the upgrade eligibility check, and marking an upgrade.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.User

interface UpgradeInteractor {

    fun isNotInternal(user: User): Boolean
    suspend fun canUpgrade(user: User): Boolean
    fun markUpgraded()

}
