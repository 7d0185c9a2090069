/*
 * Request body with optional roomId and userId; both default to null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnblockUserRoomRequest(
    @Json(name = "roomId")
    val roomId: Int? = null,
    @Json(name = "userId")
    val userId: Int? = null
)
