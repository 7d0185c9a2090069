/*
 * Records which attachments of a chat room message were canceled, with a default for every field.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class AttachmentCanceledData(
    val deviceId: String? = null,
    val senderId: Int = 0,
    val chatroomId: Long = 0,
    val timestamp: Long = 0,
    val attachmentUuids: List<String> = emptyList(),
    val messageUId: String = ""
)
