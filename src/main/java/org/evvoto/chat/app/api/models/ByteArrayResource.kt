/*
 * Describes a byte-array-backed resource as nullable data: its content, naming and state flags,
 * plus file, stream and location references. Every property defaults to null, and Moshi maps each
 * one under its own property name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File
import java.io.InputStream
import java.net.URI
import java.net.URL

/**
 * The generated equals and hashCode compare byteArray by reference, so two instances holding equal
 * bytes in different arrays are not equal.
 */
@JsonClass(generateAdapter = true)
data class ByteArrayResource(
    @param:Json(name = "byteArray") @field:Json(name = "byteArray") var byteArray: ByteArray? = null,
    @param:Json(name = "description") @field:Json(name = "description") var description: String? = null,
    @param:Json(name = "file") @field:Json(name = "file") var file: File? = null,
    @param:Json(name = "filename") @field:Json(name = "filename") var filename: String? = null,
    @param:Json(name = "inputStream") @field:Json(name = "inputStream") var inputStream: InputStream? = null,
    @param:Json(name = "open") @field:Json(name = "open") var open: Boolean? = null,
    @param:Json(name = "readable") @field:Json(name = "readable") var readable: Boolean? = null,
    @param:Json(name = "uri") @field:Json(name = "uri") var uri: URI? = null,
    @param:Json(name = "url") @field:Json(name = "url") var url: URL? = null
)
