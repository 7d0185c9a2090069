/*
 * Holds four optional message fields, each a nullable string that defaults to null and maps to the
 * JSON key of the same name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportingMessage(
    @Json(name = "messageId")
    val messageId: String? = null,
    @Json(name = "parentId")
    val parentId: String? = null,
    @Json(name = "parentText")
    val parentText: String? = null,
    @Json(name = "text")
    val text: String? = null
)
