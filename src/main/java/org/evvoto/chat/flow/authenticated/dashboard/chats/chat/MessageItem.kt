/*
 * Describes one message row of a chat list. It holds the text, timing, read and delivery times,
 * attachments, the replied-to message and a selection flag. Equality and hashing come from
 * compareMessageItem and messageItemHashCode rather than the generated data-class versions.
 * isSelected is the only mutable field.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.compareMessageItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.messageItemHashCode

/**
 * In this primary order, original comes before isSelected. In the secondary constructor,
 * originalMessage comes after isEncrypted, so positional calls must follow whichever order they
 * target.
 */
data class MessageItem(
    val uuid: String,
    val message: StringValue,
    val timestamp: Long,
    val author: StringValue?,
    val last: Boolean,
    val readTimestamp: Long?,
    val deliveredTimestamp: Long?,
    val attachmentData: List<MessageAttachment>?,
    val parentAuthor: StringValue?,
    val parentMessage: StringValue?,
    val parentAttachmentData: List<MessageAttachment>?,
    val isDeleted: Boolean,
    val isForwarded: Boolean,
    val original: Message,
    var isSelected: Boolean,
    val isEncrypted: Boolean?,
    val sentTimeLabel: StringValue?,
    val messageRaw: String?,
) {

    /**
     * A row as MessageRowBuilder builds it from a message: the first of a new sequence is the last
     * bubble of its group, nothing is selected yet and no time label is set.
     */
    constructor(
        uuid: String,
        text: StringValue,
        time: Long,
        senderName: StringValue?,
        newSequence: Boolean,
        timeRead: Long?,
        timeReceived: Long?,
        attachments: List<MessageAttachment>?,
        replySender: StringValue?,
        replyText: StringValue?,
        replyAttachments: List<MessageAttachment>?,
        isDeleted: Boolean,
        isForwarded: Boolean,
        isEncrypted: Boolean?,
        originalMessage: Message,
        plainText: String?,
    ) : this(
        uuid, text, time, senderName, newSequence, timeRead, timeReceived, attachments, replySender, replyText,
        replyAttachments, isDeleted, isForwarded, originalMessage, false, isEncrypted, null, plainText
    )

    override fun equals(other: Any?): Boolean = compareMessageItem(other)

    override fun hashCode(): Int = messageItemHashCode()

    /**
     * isLast and isLastMessage both read last, and flagged reads isSelected. localAttachments
     * reads parentAttachmentData, which holds the replied-to message's attachments, not this
     * message's own.
     */
    val isLast get() = last
    val time get() = timestamp
    val flagged get() = isSelected
    val isLastMessage get() = last
    val attachments get() = attachmentData
    val localAttachments get() = parentAttachmentData
}
