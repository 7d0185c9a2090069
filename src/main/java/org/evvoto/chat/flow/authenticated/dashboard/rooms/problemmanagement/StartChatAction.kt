/*
 * Starts a chat with the author of the given chat; a null chat or null authorId makes invoke do
 * nothing.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.Chat

class StartChatAction(
    private val chat: Chat?,
    private val viewModel: AbusiveChatDetailViewModel,
) : Do {

    override fun invoke() {

        chat?.let {
            val id = it.authorId
            // The author id is converted with toInt before being passed to startChat.
            id?.let { userId ->
                viewModel.startChat(userId.toInt())
            }
        }
    }
}
