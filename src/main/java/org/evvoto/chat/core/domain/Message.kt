/*
 * A chat message in which every field is nullable, and parent nests another Message, so replies
 * can form a chain.
 */
package org.evvoto.chat.core.domain

data class Message(
    val messageUuid: String?,
    val attachments: List<AttachmentMetadata>?,
    val author: SimpleUser?,
    val chatroomId: Long?,
    val message: String?,
    val messageType: MessageType?,
    val parent: Message?,
    val timeClientSent: Long?,
    val timeDeleted: Long?,
    val timeRead: Long?,
    val timeReceived: Long?,
    val isEncrypted: Boolean?,
)
