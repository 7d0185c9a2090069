/*
 * Holds three optional sort flags, each null when absent from the JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sort(
    @Json(name = "empty") val empty: Boolean? = null,
    @Json(name = "sorted") val sorted: Boolean? = null,
    @Json(name = "unsorted") val unsorted: Boolean? = null
)
