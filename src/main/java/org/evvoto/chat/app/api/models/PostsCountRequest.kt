/*
 * Request body with a required spaceId and an optional filter defaulting to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostsCountRequest(
    @Json(name = "spaceId")
    val spaceId: Int,

    @Json(name = "filter")
    val filter: String? = null
)
