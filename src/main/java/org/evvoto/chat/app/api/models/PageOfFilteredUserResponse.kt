/*
 * Data class holding one page of FilteredUserResponse results together with paging counters and
 * sort details.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use PageOfFilteredUserResponseJsonAdapter; every property defaults
 * to null, so an absent key yields null.
 */
@JsonClass(generateAdapter = true)
data class PageOfFilteredUserResponse(
    @Json(name = "content")
    var content: kotlin.collections.List<FilteredUserResponse>? = null,

    @Json(name = "empty")
    var empty: kotlin.Boolean? = null,

    @Json(name = "first")
    var first: kotlin.Boolean? = null,

    @Json(name = "last")
    var last: kotlin.Boolean? = null,

    @Json(name = "number")
    var number: kotlin.Int? = null,

    @Json(name = "numberOfElements")
    var numberOfElements: kotlin.Int? = null,

    @Json(name = "size")
    var size: kotlin.Int? = null,

    @Json(name = "sort")
    var sort: Sort? = null,

    @Json(name = "totalElements")
    var totalElements: kotlin.Long? = null,

    @Json(name = "totalPages")
    var totalPages: kotlin.Int? = null,
) {
}
