/*
 * Request body that reports uploaded attachments for one chatroom message; attachments, chatroomId
 * and messageUId are required, and deviceId defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentUploadedRequest(
  @Json(name = "attachments") var attachments: List<AttachmentRequest>,
  @Json(name = "chatroomId") var chatroomId: Int,
  @Json(name = "messageUId") var messageUId: String,
  @Json(name = "deviceId") var deviceId: String? = null
)
