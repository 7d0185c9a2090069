/*
 * Declares the attachment metadata shape that Moshi binds from JSON, with every field nullable and
 * defaulting to null. Unlike AttachmentBase, mimeType here is a free String rather than an enum,
 * and the upload state uses its own nested enum type.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentMetadataResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "mimeType") val mimeType: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "size") val size: Long? = null,
    @Json(name = "uploadState") val uploadState: UploadStateEnum? = null
) {

    @JsonClass(generateAdapter = false)
    enum class UploadStateEnum(val value: String) {
        @Json(name = "PENDING") PENDING("PENDING"),
        @Json(name = "UPLOADING") UPLOADING("UPLOADING"),
        @Json(name = "UPLOADED") UPLOADED("UPLOADED"),
        @Json(name = "CANCELLED") CANCELLED("CANCELLED");
    }
}
