package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.MessageRepository

/**
 * [EventTypeProcessor] which handle attachment uploaded event
 *
 * On Attachment Uploaded from wamp topic attachment upload status will be updated of the attachment.
 * Once uploaded you will receive all attachment information like file name and file size
 *
 * @param messageRepository message database provider
 *
 */
class AttachmentUploadedEventTypeProcessorImpl(val messageRepository: MessageRepository) : EventTypeProcessor {

    override suspend fun process(event: WampNotificationEvent) {
        // Other event types are ignored. The full attachment list from the event is written for
        // the message in one update.
        if (event is WampNotificationEvent.AttachmentUploaded) {
            val messageUId = event.data.messageUId
            val attachments = event.data.attachments
            messageRepository.setAttachmentUploaded(messageUId, attachments)
        }
    }

}
