/*
 * Pairs a required post id with the required id of its room, for JSON exchange.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostHideUnhideResolveRequest(
  @Json(name = "id")
  public val id: Int,
  @Json(name = "roomId")
  public val roomId: Int
)
