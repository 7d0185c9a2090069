/*
 * Request body that identifies one post by its id and its room's id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomPostSupportAndUnsupportRequest(
  @Json(name = "id")
  val id: Int,
  @Json(name = "roomId")
  val roomId: Int,
)
