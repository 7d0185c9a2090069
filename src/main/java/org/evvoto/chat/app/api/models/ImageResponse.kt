/*
 * Image upload result with optional height, width and list of image ids; every property defaults
 * to null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse (

    @Json(name = "imageHeight")
    val imageHeight: kotlin.Int? = null,

    @Json(name = "imageIds")
    val imageIds: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "imageWidth")
    val imageWidth: kotlin.Int? = null

)
