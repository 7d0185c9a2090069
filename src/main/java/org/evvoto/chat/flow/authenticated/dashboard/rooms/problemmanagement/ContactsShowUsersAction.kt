/*
 * Queues a ShowUsersAction on the view model's pendingLiveData, set to list managers for chatting,
 * and passes its constructor values through unchanged.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.helpers.execute

internal class ContactsShowUsersAction(
        private val reportId: Int,
        private val chatId: Long,
        private val hiddenManagers: List<AbusiveChatUser>,
        private val users: List<AbusiveChatUser>,
        private val viewModel: AbusiveChatDetailViewModel,
        private val isGlobalChat: Boolean
) : () -> Unit {

    override fun invoke() {
        // The argument order differs from this class's constructor: isGlobalChat comes before
        // chatId and reportId.
        viewModel.pendingLiveData.execute(ShowUsersAction(viewModel, hiddenManagers, users, isGlobalChat, chatId, reportId, UserClickAction.CHAT, UsersType.MANAGERS))
    }
}
