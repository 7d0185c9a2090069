package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param messageUuid unique identifier for the message
 * @param timeDeleted time when the message was deleted
 */
@JsonClass(generateAdapter = true)
data class DeleteMessageRequest(

    /* unique identifier for the message */
    @Json(name = "messageUuid")
    val messageUuid: String,

    /* time when the message was deleted */
    @Json(name = "timeDeleted")
    val timeDeleted: Long
)
