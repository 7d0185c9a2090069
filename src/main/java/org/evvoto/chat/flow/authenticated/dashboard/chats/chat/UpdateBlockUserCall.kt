package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Marks the chatArgs chat as read and returns the interactor's result.
 */
private suspend fun ChatViewModel.updateBlockUserCall(): Boolean {
    return chatInteractor.markAsRead(
        id = chatArgs.id
    )
}
