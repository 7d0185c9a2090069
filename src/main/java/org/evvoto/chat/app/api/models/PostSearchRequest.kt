package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A request to search posts in a room
 *
 * @param page The page to return
 * @param pageSize The number of results to return per page
 * @param roomId The id of the room to search in
 * @param filter a search filter to use
 */
@JsonClass(generateAdapter = true)
data class PostSearchRequest(
  @Json(name = "page")
  val page: Long,
  @Json(name = "pageSize")
  val pageSize: Long,
  @Json(name = "roomId")
  val roomId: Int,
  @Json(name = "filter")
  val filter: String? = null
)
