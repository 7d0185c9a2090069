/*
 * Opens the chat's participant list in block mode. Invoking it passes the viewModel's showUsers
 * result, with UserClickAction.BLOCK and UsersType.PARTICIPANTS fixed, to pendingLiveData.execute.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.helpers.execute

class BlockParticipantsAction(
    private val viewModel: AbusiveChatDetailViewModel,
    private val chatId: Long,
    private val companyId: Int,
    private val participants: List<VanillaGroupChatParticipant>,
    private val flag: Boolean,
) : Do {

    override fun invoke() {
        // flag is forwarded only as isGlobalChatAuthor; chatId and companyId pass through
        // unchanged.
        viewModel.pendingLiveData.execute(
            viewModel.showUsers(
                users = participants,
                isGlobalChatAuthor = flag,
                chatId = chatId,
                companyId = companyId,
                action = UserClickAction.BLOCK,
                usersType = UsersType.PARTICIPANTS,
            )
        )
    }
}
