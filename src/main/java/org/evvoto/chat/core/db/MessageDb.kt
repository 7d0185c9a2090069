/*
 * Room entity for one chat message, keyed by messageUuid, with every other column nullable.
 */
package org.evvoto.chat.core.db

import org.evvoto.chat.core.domain.AttachmentMetadata
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.SimpleUser

/**
 * The list, SimpleUser, MessageType and nested parent Message columns need type converters, and
 * MessageConverter reads the parent back from JSON. chatroomId and timeClientSent are the columns
 * MessageDao filters and sorts on.
 */
@Entity
data class MessageDb(
    @PrimaryKey
    @JvmField val messageUuid: String,
    @JvmField val attachments: List<AttachmentMetadata>?,
    @JvmField val author: SimpleUser?,
    @JvmField val chatroomId: Long?,
    @JvmField val message: String?,
    @JvmField val messageType: MessageType?,
    @JvmField val parent: Message?,
    @JvmField val timeClientSent: Long?,
    @JvmField val timeDeleted: Long?,
    @JvmField val timeRead: Long?,
    @JvmField val timeReceived: Long?,
    @JvmField val isEncrypted: Boolean?
)
