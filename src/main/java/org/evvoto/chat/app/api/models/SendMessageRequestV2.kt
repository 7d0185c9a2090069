/*
 * Describes the JSON body for sending a chat message. Chatroom, id and message text are required;
 * attachments, the encryption flag, the parent fields, participants and timestamp are optional and
 * default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageRequestV2(
  @Json(name = "chatroomId") val chatroomId: Long,
  @Json(name = "id") val id: String,
  @Json(name = "message") val message: String,
  @Json(name = "attachments") val attachments: List<ChatMessageAttachmentInternal>? = null,
  @Json(name = "encrypted") val encrypted: Boolean? = null,
  @Json(name = "parentId") val parentId: String? = null,
  @Json(name = "parentMessage") val parentMessage: String? = null,
  @Json(name = "participants") val participants: List<Int>? = null,
  @Json(name = "timestamp") val timestamp: Long? = null
)
