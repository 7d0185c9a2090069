/*
 * Holds the parts of a URL as plain nullable values for Moshi to read and write as a JSON object
 * whose keys match the property names; every property defaults to null, so any key may be absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class URL(
    @Json(name = "authority")
    val authority: String? = null,
    @Json(name = "content")
    val content: Map<String, Any?>? = null,
    @Json(name = "defaultPort")
    val defaultPort: Int? = null,
    @Json(name = "file")
    val file: String? = null,
    @Json(name = "host")
    val host: String? = null,
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "port")
    val port: Int? = null,
    @Json(name = "protocol")
    val protocol: String? = null,
    @Json(name = "query")
    val query: String? = null,
    @Json(name = "ref")
    val ref: String? = null,
    @Json(name = "userInfo")
    val userInfo: String? = null
)
