/*
 * Holds chat room ids plus optional read and received times, both null by default, for Moshi JSON
 * conversion.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageMarkReadRequest(
    @Json(name = "chatRoomIds") val chatRoomIds: List<Long>,
    @Json(name = "timeRead") val timeRead: Long? = null,
    @Json(name = "timeReceived") val timeReceived: Long? = null
)
