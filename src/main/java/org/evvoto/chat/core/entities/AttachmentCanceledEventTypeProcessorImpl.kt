package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.MessageRepository

/**
 * [EventTypeProcessor] which handles attachment canceled event
 *
 * On Attachment Canceled from wamp topic attachment in message will be removed
 *
 * @param messageRepository message database provider
 *
 *
 */
class AttachmentCanceledEventTypeProcessorImpl(val messageRepository: MessageRepository) : EventTypeProcessor {

    override suspend fun process(event: WampNotificationEvent) {
        // Any other event type is ignored, so every event can be passed to this processor without
        // filtering first.
        if (event is WampNotificationEvent.AttachmentCanceled) {
            val messageUId = event.data.messageUId
            val attachmentUuids = event.data.attachmentUuids
            messageRepository.setAttachmentCanceled(messageUId, attachmentUuids)
        }
    }

}
