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
        // A null list becomes empty, so the sheet still opens, with size 0.
        val res = userIds ?: emptyList()
        val args = UsersListArgs(
            userIds = res,
            headerTitleRes = R.string.problem_management_reporter_list,
            showProfileImages = true,
            size = res.size,
            selectable = true,
            onlyBackable = true
        )
        // Unlike ShowRoomAdminsAction, the list opens even when it holds a single user.
        viewModel.roomSharedModelImpl.navigation.navigate(
            NavGraphBottomsheetDirections.actionUserListFragment(args).toNavDestination()
        )

    }
}
