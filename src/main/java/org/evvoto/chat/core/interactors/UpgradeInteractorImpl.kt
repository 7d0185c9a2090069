/*
 * Decides whether a user qualifies for an upgrade from account category, a persisted set of user
 * ids and the member section permission. It also records upgrades in that same set. For the
 * current user, canUpgrade can return true only until markUpgraded adds that user's id, so the two
 * calls act as a show-once gate.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.api.PersistentPrefsProvider
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager

class UpgradeInteractorImpl constructor(
    private val persistentPrefsProvider: PersistentPrefsProvider,
    private val userDataProvider: UserDataProvider,
    private val permissionManager: PermissionManager
) :
    UpgradeInteractor {

    /**
     * True for every category other than INT, so canUpgrade negates it to require INT.
     */
    override fun isNotInternal(user: User) = user.accountCategory != AccountCategory.INT

    override suspend fun canUpgrade(user: User): Boolean {
        val permissions = permissionManager.permissions

        // Only an INT-category user whose id is not yet in upgradeShowed2 can get true, and then
        // the member section permission decides.
        return if (!persistentPrefsProvider.upgradeShowed2.contains(user.id.toString())
            && !isNotInternal(user)
        ) permissionManager.hasPermission(Content.MemberSection, permissions)
        else false
    }

    override fun markUpgraded() {
        // Adds the id held by userDataProvider rather than one from a passed user, in the same
        // toString form that canUpgrade looks up.
        persistentPrefsProvider.upgradeShowed2.add(userDataProvider.id.toString())
    }

}
