/*
 * Request body naming one post by its integer id, read and written as JSON by Moshi.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomPostDetailRequest(
    /* ID of the post */
    @Json(name = "id") val id: Int
) {
}
