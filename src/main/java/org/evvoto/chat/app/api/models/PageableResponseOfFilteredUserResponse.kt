/*
 * Holds one page of filtered-user results: the item list plus page metadata such as the page
 * index, page size, sort orders and element and page totals.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so any field missing from the JSON stays null.
 */
@JsonClass(generateAdapter = true)
public data class PageableResponseOfFilteredUserResponse(
  @Json(name = "content")
  public var content: List<FilteredUserResponse>? = null,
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
