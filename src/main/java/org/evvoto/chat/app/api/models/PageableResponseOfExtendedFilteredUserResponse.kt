/*
 * Holds one page of ExtendedFilteredUserResponse items together with paging details such as first,
 * last, number and totals. Every property is nullable and defaults to null, so any key missing
 * from the JSON leaves that property null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageableResponseOfExtendedFilteredUserResponse(
    @Json(name = "content")
    val content: List<ExtendedFilteredUserResponse>? = null,
    @Json(name = "first")
    val first: Boolean? = null,
    @Json(name = "last")
    val last: Boolean? = null,
    @Json(name = "number")
    val number: Int? = null,
    @Json(name = "numberOfElements")
    val numberOfElements: Int? = null,
    @Json(name = "size")
    val size: Int? = null,
    @Json(name = "sort")
    val sort: List<Order>? = null,
    @Json(name = "totalElements")
    val totalElements: Long? = null,
    @Json(name = "totalPages")
    val totalPages: Int? = null
)
