/*
 * Request body with an integer id and a required list of user ids.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomMembersAddRemoveRequest(
        @Json(name = "id")
        val id: Int,
        @Json(name = "userIds")
        val userIds: List<Int>
)
