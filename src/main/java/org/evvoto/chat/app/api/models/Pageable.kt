/*
 * Holds paging details as Moshi maps them from JSON: offset, page number and size, paged and
 * unpaged flags and sort, each null when its key is absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pageable (
    @Json(name = "offset") val offset : Long? = null,
    @Json(name = "pageNumber") val pageNumber : Int? = null,
    @Json(name = "pageSize") val pageSize : Int? = null,
    @Json(name = "paged") val paged : Boolean? = null,
    @Json(name = "sort") val sort : Sort? = null,
    @Json(name = "unpaged") val unpaged : Boolean? = null

)
