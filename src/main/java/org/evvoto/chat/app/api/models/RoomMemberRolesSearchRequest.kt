/*
 * Request body with a required room id and an optional user id that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomMemberRolesSearchRequest(
        @Json(name = "roomId")
        val roomId: Int,
        @Json(name = "userId")
        val userId: Int? = null
)
