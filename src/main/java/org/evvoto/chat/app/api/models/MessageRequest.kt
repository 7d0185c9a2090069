/*
 * Holds a chat room id, a delivered-before timestamp and a page size, all required, for Moshi JSON
 * conversion.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRequest(
    @Json(name = "chatroomId") val chatroomId: Long,
    @Json(name = "deliveredBeforeTimestamp") val deliveredBeforeTimestamp: Long,
    @Json(name = "pageSize") val pageSize: Long
)
