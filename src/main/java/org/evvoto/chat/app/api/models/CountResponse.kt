/*
 * JSON response holding an optional count, null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountResponse(
    @Json(name = "count")
    val count: kotlin.Long? = null
)
