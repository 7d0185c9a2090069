/*
 * Moshi request body for sharing a post into a chat: it names the chat, room and post, and carries
 * the message text with its UUID. The fields for encryption, participants and attachment
 * references are optional.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The optional fields default to null, so callers may leave them out; Moshi's default writer then
 * omits them from the JSON.
 */
@JsonClass(generateAdapter = true)
data class PostShareToChatRequest (

    @Json(name = "chatId")
    val chatId: Long,

    @Json(name = "chatMessageUUID")
    val chatMessageUUID: String,

    @Json(name = "message")
    val message: String,

    @Json(name = "postId")
    val postId: Int,

    @Json(name = "roomId")
    val roomId: Int,

    @Json(name = "encrypted")
    val encrypted: Boolean? = null,

    @Json(name = "participants")
    val participants: List<Int>? = null,

    @Json(name = "postAttachmentUIDs")
    val postAttachmentUIDs: List<AttachmentReferenceRequest>? = null

)
