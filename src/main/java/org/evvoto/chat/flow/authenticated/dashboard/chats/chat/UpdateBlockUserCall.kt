package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Marks the chatArgs chat as read.
 */
internal suspend fun ChatViewModel.updateBlockUserCall() {
    return chatInteractor.markAsRead(
        chatId = chatArgs.id
    )
}
