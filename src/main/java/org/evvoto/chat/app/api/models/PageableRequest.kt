/*
 * Holds optional page, size and sort list values that Moshi maps to and from JSON keys of the same
 * names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageableRequest(
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "size")
    val size: Int? = null,
    @Json(name = "sort")
    val sort: List<String>? = null
)
