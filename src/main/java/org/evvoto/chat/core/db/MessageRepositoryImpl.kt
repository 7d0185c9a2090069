/*
 * Builds the message repository on UniversalRepositoryImpl, which gets the database, the DAO and
 * the two converters between Message and MessageDb. Generic reads and writes go straight to that
 * delegate. Each status setter here calls adjust with the message id and a function that returns a
 * changed copy of the Message.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.AttachmentItem
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.helpers.escapeTilde

class MessageRepositoryImpl(
    appDatabase: AppDatabase,
    private val dao: MessageDao
) : MessageRepository,
        UniversalRepository<Message, String> by UniversalRepositoryImpl(
    appDatabase,
    dao,
    { it.toMessage() },
    { it.toMessageDb() }
) {
    override suspend fun setAsRead(id: String, readAt: Long) {
        adjust(id) {
            // A receive time that is null or 0 is filled with readAt, so a read message always
            // carries a receive time; for example timeReceived 0 and readAt 500 give both 500.
            if (it.timeReceived != null && it.timeReceived != 0L) it.copy(timeRead = readAt)
            else it.copy(timeRead = readAt, timeReceived = readAt)
        }
    }

    override suspend fun setAttachmentCanceled(id: String, uuids: List<String>) {
        adjust(id) { message ->
            message.copy(attachments = message.attachments?.map { attachmentItem ->
                when (uuids.contains(attachmentItem.uuid)) {
                   // Only listed attachments that are not already CANCELLED get a new copy. A
                   // message whose attachments are null keeps null.
                   true -> if (attachmentItem.status != AttachmentStatus.CANCELLED) attachmentItem.copy(status = AttachmentStatus.CANCELLED) else attachmentItem
                   else -> attachmentItem
                }
            })
        }
    }

    override suspend fun setAsDelivered(
        id: String,
        received: Long
    ) {
        adjust(id) { it.copy(timeReceived = received) }
    }
    override suspend fun setAttachmentUploaded(id: String, attachmentArray: List<AttachmentItem>) {
        // Pairs each uploaded item with its tilde-escaped uuid, so stored attachments can be
        // matched on the same escaped form.
        val attachmentUuidsToListArray = attachmentArray.map { it to it.uuid.escapeTilde() }

        adjust(id) { message ->
            message.copy(attachments = message.attachments?.map { attachment ->
                val encodedMeta = attachment.uuid?.escapeTilde()
                // find takes the first match, so if attachmentArray holds the same uuid twice, the
                // earlier item wins.
                val matchingNewUuidArray = attachmentUuidsToListArray.find { it.second == encodedMeta }

                if (matchingNewUuidArray != null) {
                    val (newMeta, _) = matchingNewUuidArray
                    // The image keeps at most the first two imageIds. For example, [a] stays [a]
                    // and [a, b, c] becomes [a, b].
                    attachment.copy(
                        uuid = newMeta.uuid,
                        image = newMeta.imageIds?.let { ids ->
                            ImageWithMultipleUuids(uuids = listOfNotNull(ids.getOrNull(0), ids.getOrNull(1)))
                        },
                        status = AttachmentStatus.UPLOADED
                    )
                } else {
                    attachment
                }
            })
        }
    }
    override suspend fun setAsDeleted(
        id: String,
        deleted: Long
    ) {
        // Deleting keeps the row but clears its text, attachments and parent, and records the time
        // in timeDeleted.
        adjust(id) { it.copy(attachments = null, message = "", parent = null, timeDeleted = deleted) }
    }
}
