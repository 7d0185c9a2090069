/*
 * Upgrade teaser callback that navigates, through the shared navigation, along the action_benefit
 * action.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.navigation.ActionOnlyNavDirections
import de.evvoto.app.R

class RoomViewModelUpgradeBenefit(private val model: RoomViewModel) : () -> Unit {
    override fun invoke() {
        val action = ActionOnlyNavDirections(R.id.action_benefit)
        model.sharedModel.navigation.navigateTo(action)
    }
}
