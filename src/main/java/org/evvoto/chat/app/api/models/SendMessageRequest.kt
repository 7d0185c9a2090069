/*
 * Holds a send-message request: chatroomId, id and message are required, while attachments,
 * encrypted, parentId, participants and timestamp may be left out and then default to null.
 */
package org.evvoto.chat.app.api.models

/**
 * generateAdapter = true makes Moshi use SendMessageRequestJsonAdapter for this class, under the
 * JSON names given here.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class SendMessageRequest(
    /* chatroom ID */
    @com.squareup.moshi.Json(name = "chatroomId")
    var chatroomId: Long,
    @com.squareup.moshi.Json(name = "id")
    var id: kotlin.String,
    /* message body */
    @com.squareup.moshi.Json(name = "message")
    var message: kotlin.String,
    @com.squareup.moshi.Json(name = "attachments")
    var attachments: kotlin.collections.List<ChatMessageAttachmentInternal>? = null,
    /* whether message is encrypted or not  */
    @com.squareup.moshi.Json(name = "encrypted")
    var encrypted: kotlin.Boolean? = null,
    @com.squareup.moshi.Json(name = "parentId")
    var parentId: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "participants")
    var participants: kotlin.collections.List<kotlin.Int>? = null,
    @com.squareup.moshi.Json(name = "timestamp")
    var timestamp: kotlin.Long? = null
)
