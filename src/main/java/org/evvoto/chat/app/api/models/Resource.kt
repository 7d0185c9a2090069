/*
 * Holds eight nullable properties, each mapped onto a JSON key of the same name by a generated
 * Moshi adapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File
import java.net.URI

/**
 * Every property defaults to null, so an empty JSON object gives a Resource with all fields null.
 */
@JsonClass(generateAdapter = true)
data class Resource (

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "file")
    val file: File? = null,

    @Json(name = "filename")
    val filename: kotlin.String? = null,

    @Json(name = "inputStream")
    val inputStream: InputStream? = null,

    @Json(name = "open")
    val open: kotlin.Boolean? = null,

    @Json(name = "readable")
    val readable: kotlin.Boolean? = null,

    @Json(name = "uri")
    val uri: URI? = null,

    @Json(name = "url")
    val url: URL? = null

)
