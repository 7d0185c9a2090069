/*
 * Holds one page of GDPR content as decoded from JSON, with every field nullable and defaulting to
 * null so any subset of keys decodes.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GDPRContentPage(
    @Json(name = "pageDescription")
    val pageDescription: String? = null,
    @Json(name = "pageFooter")
    val pageFooter: String? = null,
    @Json(name = "pageHeader")
    val pageHeader: String? = null,
    @Json(name = "pageNumber")
    val pageNumber: Int? = null,
    @Json(name = "pageSegments")
    val pageSegments: List<GDPRContentPageSegment>? = null,
    @Json(name = "pageTitle")
    val pageTitle: String? = null
)
