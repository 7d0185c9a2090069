/*
 * Declares validation for the upgrade form and the suspending call that performs an upgrade.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.entities.ValidatedForm

interface UpgradeUserInteractor {

    fun validate(form: UpgradeForm): ValidatedForm<UpgradeForm>
    suspend fun upgradeUser(
        token: String, room: Long,
        bot: Boolean
    )
}
