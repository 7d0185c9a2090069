/*
 * Immutable value for one chat message: its type, text, author, room, time, encryption flag and
 * attachments, plus a flat copy of the parent message's fields when it replies to another.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep
import org.evvoto.chat.app.api.models.ChatMessageResponse

/**
 * Every property has a default, so a no-argument constructor exists; ids, text and numbers default
 * to empty or zero, while type, attachment lists and encryption flags default to null.
 */
@Keep
data class MessageNew(
    val messageId: String = "",
    val messageType: ChatMessageResponse.TypeEnum? = null,
    val message: String? = "",
    val authorId: Int? = 0,
    val chatroomId: Long? = 0,
    val timestamp: Long? = 0,
    val attachments: List<MessageNewAttachment>? = null,
    val parentMessageUuid: String? = "",
    val parentMessageText: String? = "",
    val parentAuthorId: Int? = 0,
    val parentAuthorName: String? = "",
    val parentAttachments: List<MessageNewAttachment>? = null,
    val parentEncrypted: Boolean? = null,
    val encrypted: Boolean? = null,
)
