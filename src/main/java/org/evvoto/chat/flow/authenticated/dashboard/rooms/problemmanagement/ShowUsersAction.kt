/*
 * Opens the bottom-sheet users screen of a reported chat. It puts the users, hidden managers,
 * global flag, chat id, report id, click action and users type into one AbusiveChatUsersArgs, and
 * wraps the direction with withFlags.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.navigation.NavController
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.helpers.withFlags

internal class ShowUsersAction(
        private val viewModel: AbusiveChatDetailViewModel,
        private val hiddenManagers: List<AbusiveChatUser>,
        private val users: List<AbusiveChatUser>,
        private val isGlobalChat: Boolean,
        private val chatId: Long,
        private val reportId: Int,
        private val action: UserClickAction,
        private val type: UsersType
) : (NavController) -> Unit {

    override fun invoke(navController: NavController) {
        // Navigation happens only while the view model holds a detail. With none, the call returns
        // without navigating, and the detail itself is never passed on.
        viewModel.detailLiveData.value ?: return
        navController.navigate(
            withFlags(NavGraphBottomsheetDirections.actionToAbusiveChatUsersActionFragment(
                    AbusiveChatUsersArgs(
                            users,
                            hiddenManagers,
                            isGlobalChat,
                            chatId,
                            reportId,
                            action,
                            type
                    )
            )))
    }
}
