/*
 * Describes one chat message attachment for Moshi JSON; every property is nullable and defaults to
 * null, so any key may be absent from the JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageAttachmentInternal (

    @Json(name = "filename")
    val filename: String? = null,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "mimeType")
    val mimeType: String? = null,

    @Json(name = "sizeInBytes")
    val sizeInBytes: Long? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "width")
    val width: Int? = null
)
