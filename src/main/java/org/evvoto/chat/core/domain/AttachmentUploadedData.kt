/*
 * Holds one message's uploaded attachments with sender, chatroom and time; every field has a
 * default, so any can be omitted.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

/**
 * Keeps this class and its fields from being renamed or stripped by code shrinking.
 */
@Keep
data class AttachmentUploadedData(
    val deviceId: String? = null,
    val senderId: Int = 0,
    val chatroomId: Long = 0,
    val timestamp: Long = 0L,
    val attachments: List<AttachmentItem> = emptyList(),
    val messageUId: String = "",
)
