/*
 * Upgrade teaser callback that navigates, through the shared navigation, along the
 * action_upgrade_member action.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.navigation.ActionOnlyNavDirections
import de.evvoto.app.R

class RoomViewModelUpgradeMember(private val model: RoomViewModel) : () -> Unit {
    override fun invoke() {
        val action = ActionOnlyNavDirections(R.id.action_upgrade_member)
        model.sharedModel.navigation.navigateTo(action)
    }
}
