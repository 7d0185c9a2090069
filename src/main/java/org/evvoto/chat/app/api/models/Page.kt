/*
 * Holds one page of results as a list of untyped key-value maps, together with paging counters,
 * first and last flags, and sort information.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so a partial JSON page still parses.
 */
@JsonClass(generateAdapter = true)
data class Page(

    @Json(name = "content")
    val content: List<Map<String, Any?>>? = null,

    @Json(name = "empty")
    val empty: Boolean? = null,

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
    val sort: Sort? = null,

    @Json(name = "totalElements")
    val totalElements: Long? = null,

    @Json(name = "totalPages")
    val totalPages: Int? = null

)
