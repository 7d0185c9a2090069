/*
 * Describes one message attachment as sent in JSON: file name, MIME type, byte size, pixel
 * dimensions, status, identifier and a nested image response, every field nullable and defaulting
 * to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageAttachment(
    @Json(name = "filename") val filename : String? = null,
    @Json(name = "height") val height : Int? = null,
    @Json(name = "imageResponse") val imageResponse : ImageResponse? = null,
    @Json(name = "mimeType") val mimeType : String? = null,
    @Json(name = "sizeInBytes") val sizeInBytes : Long? = null,
    @Json(name = "status") val status : String? = null,
    @Json(name = "uuid") val uuid : String? = null,
    @Json(name = "width") val width : Int? = null
)
