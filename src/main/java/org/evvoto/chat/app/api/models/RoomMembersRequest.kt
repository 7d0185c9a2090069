/*
 * Request body carrying page and pageSize numbers, a space id, and an optional text filter that
 * defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomMembersRequest(
        @Json(name = "page")
        val page: Long,
        @Json(name = "pageSize")
        val pageSize: Long,
        @Json(name = "spaceId")
        val spaceId: Int,
        @Json(name = "usersFilter")
        val usersFilter: String? = null
)
