/*
 * Describes a chat message for Moshi JSON: chatroomId, id, message and senderId must be present
 * and non-null, while attachments, encrypted, parentId and timestamp default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageRequest (

    @Json(name = "chatroomId")
    val chatroomId: Long,

    @Json(name = "id")
    val id: String,

    @Json(name = "message")
    val message: String,

    @Json(name = "senderId")
    val senderId: Int,

    @Json(name = "attachments")
    val attachments: List<ChatMessageAttachmentInternal>? = null,

    @Json(name = "encrypted")
    val encrypted: Boolean? = null,

    @Json(name = "parentId")
    val parentId: String? = null,

    @Json(name = "timestamp")
    val timestamp: Long? = null
)
