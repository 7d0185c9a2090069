/*
 * Request body for a paged search of posts in one room, where only filter is optional and defaults
 * to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomPostSearchRequest(
  @Json(name = "page")
  val page: Long,
  @Json(name = "pageSize")
  val pageSize: Long,
  @Json(name = "roomId")
  val roomId: Int,
  @Json(name = "filter")
  val filter: String? = null,
)
