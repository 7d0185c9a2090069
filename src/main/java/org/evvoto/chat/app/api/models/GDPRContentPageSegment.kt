/*
 * Describes one numbered, titled segment of a GDPR content page, with an icon name; all fields are
 * nullable with null defaults.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GDPRContentPageSegment(
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "segmentIconName")
    val segmentIconName: String? = null,
    @Json(name = "segmentNumber")
    val segmentNumber: Int? = null,
    @Json(name = "segmentTitle")
    val segmentTitle: String? = null
)
