/*
 * Request body pairing a room id with a list of UserRoleWrapper entries, both required.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomMemberChangeRoleRequest(
    @Json(name = "roomId") val roomId: Int,
    @Json(name = "users") val users: List<UserRoleWrapper>
)
