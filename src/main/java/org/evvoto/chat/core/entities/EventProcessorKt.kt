/*
 * Converts notification payloads into Message and AttachmentMetadata values. toMessage builds the
 * message and, when parentMessageUuid is set, a reduced parent Message, mapping both attachment
 * lists through toAttachmentMetadata. Enum names that match no constant become null instead of
 * failing the conversion.
 */
@file:JvmName("EventProcessorKt")

package org.evvoto.chat.core.entities

import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageNew
import org.evvoto.chat.core.domain.MessageNewAttachment
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.SimpleUser

/**
 * A missing height or width, or one that converts to 0, becomes null. The image lists the
 * attachment id twice and is null when id is null.
 */
fun MessageNewAttachment.toAttachmentMetadata() =
    AttachmentMetadata(
        filename = this.filename,
        mimeType = this.mimeType,
        sizeInBytes = this.sizeInBytes,
        uuid = this.id,
        image = this.id?.let {
            ImageWithMultipleUuids(listOf(this.id, this.id))
        },
        height = this.height?.toInt().takeIf { it != 0 },
        status = this.status?.let {
            // A status name with no AttachmentStatus constant gives null instead of throwing.
            try {
                AttachmentStatus.valueOf(it)
            } catch (e: Exception) {
                null
            }
        },
        width = this.width?.toInt().takeIf { it != 0 },
    )

fun MessageNew.toMessage(): Message {
    // An unknown messageType value gives null rather than failing the whole conversion. The result
    // also decides below whether the parent keeps its text.
    val messageType = try {
        messageType?.let { MessageType.valueOf(it.value) }
    } catch (e: Exception) {
        null
    }
    var parentMessage: Message? = null
    // The parent is built only from the parent fields of this payload; its own type, parent and
    // times stay null. For a FORWARD message the parent text is dropped.
    if(parentMessageUuid != null) {
        parentMessage = Message(
            messageUuid = parentMessageUuid,
            attachments = this.parentAttachments?.map { it.toAttachmentMetadata() },
            author = this.parentAuthorId?.let {
                // The name is split on spaces. "Ann Lee Smith" gives firstName "Ann" and lastName
                // "Lee Smith". deleted is true when the name is null or its first token is
                // blank, as in " Bob".
                SimpleUser(
                    id = it.toInt(),
                    firstName = this.parentAuthorName?.split(" ")?.first(),
                    lastName = this.parentAuthorName?.split(" ")?.drop(1)?.joinToString(" "),
                    deleted = this.parentAuthorName?.split(" ")?.first()?.isBlank() != false
                )
            },
            chatroomId = this.chatroomId,
            message = if(messageType == MessageType.FORWARD) null else this.parentMessageText,
            messageType = null,
            parent = null,
            timeClientSent = null,
            timeDeleted = null,
            timeRead = null,
            timeReceived = null,
            isEncrypted = this.parentEncrypted
        )
    }
    // The author here carries only the id; names are filled in only for the parent author.
    // timeClientSent comes from timestamp, and the other times start as null.
    return Message(
        messageUuid = this.messageId,
        attachments = this.attachments?.map { it.toAttachmentMetadata() },
        author =  authorId?.let { SimpleUser(id = it.toInt() ) },
        chatroomId = this.chatroomId,
        message = this.message,
        messageType = messageType,
        parent = parentMessage,
        timeClientSent = this.timestamp,
        timeDeleted = null,
        timeRead = null,
        timeReceived = null,
        isEncrypted = this.encrypted
    )
}
