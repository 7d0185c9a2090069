/*
 * Describes a JSON body holding one required list of long chat room ids with no default.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatLeavingRequest(
    @Json(name = "chatRoomIds")
    val chatRoomIds: List<Long>
)
