/*
 * Navigation callback that follows the action_feedback action with no arguments on the
 * NavController it is given.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController

object SupportTeamNavigation : (NavController) -> Unit{
    override fun invoke(controller: NavController) {
        controller.navigate(
            ActionOnlyNavDirections(
                de.evvoto.app.R.id.action_feedback
            )
        )
    }
}
