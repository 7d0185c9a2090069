/*
 * Lets the user reach a room's admins. With exactly one id, it starts a chat with that admin
 * directly. With more than one, it opens the bottom-sheet user list titled as room admins, which
 * opens chats directly and dismisses itself.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import de.evvoto.app.R
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UsersListArgs
import org.evvoto.chat.helpers.toNavDestination

class ShowRoomAdminsAction(
    private val viewModel: PostViewModel,
    private val userIds: List<Int>
): () -> Unit {
    override fun invoke() {
        // The arguments are built before the branch, even on the single-admin path where they go
        // unused.
        val args = UsersListArgs(
            ids = userIds,
            title = R.string.problem_management_room_admins_screen_title,
            navigateFurther = true,
            usersCount = userIds.size,
            openChatDirectly = true,
            dismiss = true
        )
        // With [7], a chat with 7 starts. With [7, 9], the list opens. An empty list matches
        // neither branch, so nothing happens.
        when {
            args.usersCount == 1 -> viewModel.startChat(userIds.single())
            args.usersCount > 1 -> {
                viewModel.roomSharedModelImpl.navigation.navigateTo(
                    NavGraphBottomsheetDirections.actionUserListFragment(args).toNavDestination()
                )
            }
        }
    }
}
