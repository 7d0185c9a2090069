/*
 * Reports a message's delivery to one recipient: the message UUID and recipient are required,
 * while the read and received times are optional and default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDeliveryRequest(
    @Json(name = "chatMessageUuid") val chatMessageUuid: String,
    @Json(name = "recipientId") val recipientId: Int,
    @Json(name = "timeRead") val timeRead: Long? = null,
    @Json(name = "timeReceived") val timeReceived: Long? = null
)
