/*
 * Carries a chatroomId that every JSON form must supply, plus six optional fields that default to
 * null and map to JSON keys of the same names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyMessageRequest(
    @Json(name = "chatroomId")
    val chatroomId: Long,
    @Json(name = "encrypted")
    val encrypted: Boolean? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "parentId")
    val parentId: String? = null,
    @Json(name = "parentMessage")
    val parentMessage: String? = null,
    @Json(name = "participants")
    val participants: List<Int>? = null,
    @Json(name = "timeReplied")
    val timeReplied: Long? = null
)
