package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Chat

/**
 * Completion step for starting a chat that does nothing with the chat and returns Unit.
 */
class StartChatCompletion constructor() {
    suspend operator fun invoke(chat: Chat) = Unit
}
