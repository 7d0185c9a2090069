/*
 * Opens the bottom-sheet user list of a post's reporters, configured to open chats directly and to
 * dismiss.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import de.evvoto.app.R
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UsersListArgs
import org.evvoto.chat.helpers.toNavDestination

class ShowUsersListAction(
    private val userIds: List<Int>?,
    private val viewModel: PostViewModel
): () -> Unit {
    override fun invoke() {
        // A null list is treated as empty. Navigation still happens then, with usersCount 0,
        // because there is no size check here.
        val res = userIds ?: emptyList()
        val args = UsersListArgs(
            ids = res,
            title = R.string.problem_management_reporter_list,
            navigateFurther = true,
            usersCount = res.size,
            openChatDirectly = true,
            dismiss = true
        )
        viewModel.roomSharedModelImpl.navigation.navigateTo(
            NavGraphBottomsheetDirections.actionUserListFragment(args).toNavDestination()
        )

    }
}
