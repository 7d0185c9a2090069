/*
 * A comment as received in JSON: every member is nullable with a null default, so any key may be
 * absent, and childComments nests further comments of this same type.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentResponse(
  @Json(name = "author") val author: SimpleUserResponse? = null,
  @Json(name = "avatarUid") val avatarUid: String? = null,
  @Json(name = "childComments") val childComments: List<PostCommentResponse>? = null,
  @Json(name = "comment") val comment: String? = null,
  @Json(name = "created") val created: Long? = null,
  @Json(name = "id") val id: Int? = null,
  @Json(name = "parentId") val parentId: Int? = null
)
