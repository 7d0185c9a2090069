/*
 * Adds per-message status updates, each selected by message id, to the generic Message repository
 * keyed by String: read, delivered, deleted, attachment canceled and attachment uploaded.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.AttachmentItem
import org.evvoto.chat.core.domain.Message

interface MessageRepository : UniversalRepository<Message, String> {
    suspend fun setAsRead(id: String, readAt: Long)
    suspend fun setAttachmentCanceled(id: String, uuid: List<String>)
    suspend fun setAsDelivered(id: String, received: Long)
    suspend fun setAttachmentUploaded(id: String, attachmentArray: List<AttachmentItem>)
    suspend fun setAsDeleted(id: String, deleted: Long)
}
