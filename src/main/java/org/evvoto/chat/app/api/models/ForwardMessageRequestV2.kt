/*
 * Moshi-serializable request body whose only required field is chatroomId, held as a Long.
 * Encryption flag, message text, parentId, participants and timeForwarded are all nullable and
 * default to null when absent from the JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardMessageRequestV2(
    @Json(name = "chatroomId")
    val chatroomId: Long,
    @Json(name = "encrypted")
    val encrypted: Boolean? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "parentId")
    val parentId: String? = null,
    @Json(name = "participants")
    val participants: List<Int>? = null,
    @Json(name = "timeForwarded")
    val timeForwarded: Long? = null,
)
