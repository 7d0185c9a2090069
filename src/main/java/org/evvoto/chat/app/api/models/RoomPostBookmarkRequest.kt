/*
 * Request body pairing a required integer id with a required room id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomPostBookmarkRequest(
        @Json(name = "id")
        val id: Int,
        @Json(name = "roomId")
        val roomId: Int
)
