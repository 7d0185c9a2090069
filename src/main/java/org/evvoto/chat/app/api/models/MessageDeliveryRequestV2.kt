/*
 * Holds chat message ids and an optional markAsRead flag, which defaults to null, for Moshi JSON
 * conversion.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDeliveryRequestV2(
    @Json(name = "chatMessageIds") val chatMessageIds: List<String>,
    @Json(name = "markAsRead") val markAsRead: Boolean? = null
)
