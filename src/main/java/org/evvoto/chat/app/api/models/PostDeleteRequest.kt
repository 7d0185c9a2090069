/*
 * Describes the JSON body for deleting a post, handled by Moshi's generated adapter. All four
 * properties are required and non-null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostDeleteRequest(
  @param:Json(name = "author")
  public val author: UserReference,
  @param:Json(name = "id")
  public val id: Int,
  @param:Json(name = "needSolution")
  public val needSolution: Boolean,
  @param:Json(name = "roomId")
  public val roomId: Int,
)
