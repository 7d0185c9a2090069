package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model to list users who support a post.
 *
 * @property filter A filter field to search for a string.
 * @property page Page number to get data.
 * @property pageSize Number of data to be fetched.
 * @property postId The id of the post for which we need to get list of supporters.
 */
@JsonClass(generateAdapter = true)
public data class RoomPostSupporterListRequest(
  @Json(name = "page")
  public val page: Long,
  @Json(name = "pageSize")
  public val pageSize: Long,
  @Json(name = "postId")
  public val postId: Int,
  @Json(name = "filter")
  public val filter: String? = null,
)
