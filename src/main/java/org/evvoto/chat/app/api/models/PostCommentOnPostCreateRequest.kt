/*
 * Request body for commenting on a post; all three fields are required and non-null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentOnPostCreateRequest(
  @Json(name = "comment") val comment: String,
  @Json(name = "postId") val postId: Int,
  @Json(name = "roomId") val roomId: Int
)
