/*
 * Applies chatroom status events to stored chats by copying the event's user status into the
 * chat's chatRoomStatus through the repository.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.ChatRepository

class ChatroomStatusChangedTypeProcessorImpl(
    private val chatRepository: ChatRepository
): EventTypeProcessor {

    override suspend fun process(event: WampNotificationEvent) {
        when(event) {
            is WampNotificationEvent.ChatRoomStatus -> {

                // Events missing either the chatroom id or the status are dropped without changes.
                val chatId = event.data.chatroomId ?: return
                val status = event.data.userStatus ?: return


                chatRepository.adjust(chatId.toLong()) { chat ->
                    chat.copy(chatRoomStatus = status)
                }
            }

            else -> return
        }
    }
}
