/*
 * Holds one optional string read from the JSON key id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadChatAttachmentResponse(
    @Json(name = "id") val id: String? = null
)
