/*
 * Holds one page of room-member results with the same page metadata as the filtered-user page:
 * index, size, sort orders and totals.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are mutable, nullable and default to null, so absent JSON fields leave them null.
 */
@JsonClass(generateAdapter = true)
public data class PageableResponseOfRoomMemberResponse(
  @Json(name = "content")
  public var content: List<RoomMemberResponse>? = null,
  @Json(name = "first")
  public var first: Boolean? = null,
  @Json(name = "last")
  public var last: Boolean? = null,
  @Json(name = "number")
  public var number: Int? = null,
  @Json(name = "numberOfElements")
  public var numberOfElements: Int? = null,
  @Json(name = "size")
  public var size: Int? = null,
  @Json(name = "sort")
  public var sort: List<Order>? = null,
  @Json(name = "totalElements")
  public var totalElements: Long? = null,
  @Json(name = "totalPages")
  public var totalPages: Int? = null,
)
