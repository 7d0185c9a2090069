/*
 * Moshi-serialized request body holding an optional, nullable list of integer room ids.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMarkReadRequest(
    @Json(name = "roomIds")
    val roomIds: List<Int>? = null
)
