/*
 * Holds a single optional count, null when the JSON omits it or sends null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAggregatedCountResponse (

    @Json(name = "count")
    var count: kotlin.Long? = null

)
