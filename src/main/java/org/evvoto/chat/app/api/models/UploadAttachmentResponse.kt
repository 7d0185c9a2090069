/*
 * Holds one optional string read from the JSON key uuid.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadAttachmentResponse(
    @Json(name = "uuid") val uuid: String? = null
)
