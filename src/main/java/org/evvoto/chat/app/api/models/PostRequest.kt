/*
 * Paged query body: page and pageSize as Long, a required Int spaceId and an optional filter
 * string defaulting to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRequest(
    @Json(name = "page")
    val page: Long,
    @Json(name = "pageSize")
    val pageSize: Long,
    @Json(name = "spaceId")
    val spaceId: Int,
    @Json(name = "filter")
    val filter: String? = null
)
