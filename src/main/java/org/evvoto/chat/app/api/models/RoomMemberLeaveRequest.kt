/*
 * Request body carrying a single required integer id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomMemberLeaveRequest(@Json(name = "id") val id: Int)
