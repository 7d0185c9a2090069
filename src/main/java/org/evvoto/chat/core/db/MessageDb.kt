package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.SimpleUser

/**
 * messageUuid is the non-null primary key. The list, user and message columns rely on Room type
 * converters.
 */
@Entity
data class MessageDb(
    @PrimaryKey
    val messageUuid: String,
    val attachments: List<ImageWithMultipleUuids>?,
    val author: SimpleUser?,
    val chatroomId: Long?,
    val message: String?,
    val messageType: MessageType?,
    val parent: Message?,
    val timeClientSent: Long?,
    val timeDeleted: Long?,
    val timeRead: Long?,
    val timeReceived: Long?,
    val isEncrypted: Boolean?
)
