/*
 * Moshi-serializable request body whose parentId and senderId are required. Every other field is
 * nullable and defaults to null when omitted, which makes the generated adapter track absent keys.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardMessageRequest(
    @Json(name = "parentId")
    val parentId: String,
    @Json(name = "senderId")
    val senderId: Int,
    @Json(name = "chatroomIds")
    val chatroomIds: List<Int>? = null,
    @Json(name = "encrypted")
    val encrypted: Boolean? = null,
    @Json(name = "timeForwarded")
    val timeForwarded: Long? = null,
    @Json(name = "userIds")
    val userIds: List<Int>? = null
)
