/*
 * Asks the chat interactor to leave the captured chat, identified by its id.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.Chat

class UnblockChatAction(private val viewModel: ChatViewModel, private val chat: Chat) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.chatInteractor.leaveChat(chat.id)
    }
}
