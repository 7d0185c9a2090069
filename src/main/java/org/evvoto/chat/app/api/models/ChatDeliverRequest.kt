/*
 * Describes a JSON body holding a required list of long chat ids and an optional markAsRead flag
 * that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatDeliverRequest(
    @Json(name = "chatIds")
    val chatIds: List<Long>,
    @Json(name = "markAsRead")
    val markAsRead: Boolean? = null
)
