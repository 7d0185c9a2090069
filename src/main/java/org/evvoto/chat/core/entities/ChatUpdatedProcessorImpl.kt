/*
 * Refreshes a stored chat on a chat-updated event by fetching the chat from the API and writing it
 * to the repository.
 */
package org.evvoto.chat.core.entities

import javax.inject.Provider
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.ChatRepository

class ChatUpdatedProcessorImpl(
    private val chatRepository: ChatRepository,
    private val api: Provider<Api>
): EventTypeProcessor {

    override suspend fun process(event: WampNotificationEvent) {
        when(event) {
            is WampNotificationEvent.ChatUpdated -> {
                val chatroomId = event.data.chatroomId ?: return
                // The Api comes from the Provider on each event, not at construction.
                val chat = api.get().getChat(chatroomId)

                chatRepository.insertArray(arrayOf(chat))
            }
            else -> return
        }
    }

}
