/*
 * Models an attachment entry that Moshi binds from JSON. Every property is nullable and defaults
 * to null, so a key missing from the JSON leaves its field unset. The two nested enums each carry
 * a wire name and a value string that match the constant's own name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A post attachment as the post responses list it.
 */
@JsonClass(generateAdapter = true)
data class AttachmentBase(
    @Json(name = "filename") val filename: String? = null,
    @Json(name = "mimeType") val mimeType: MimeTypeEnum? = null,
    @Json(name = "sizeInBytes") val sizeInBytes: Long? = null,
    @Json(name = "uploadState") val uploadState: UploadStateEnum? = null,
    @Json(name = "uuid") val uuid: String? = null
) {

    @JsonClass(generateAdapter = false)
    enum class MimeTypeEnum(val value: String) {
        @Json(name = "PDF") PDF("PDF"),
        @Json(name = "DOC") DOC("DOC"),
        @Json(name = "DOCX") DOCX("DOCX"),
        @Json(name = "DOCM") DOCM("DOCM"),
        @Json(name = "XLS") XLS("XLS"),
        @Json(name = "XLSX") XLSX("XLSX"),
        @Json(name = "XLSXM") XLSXM("XLSXM"),
        @Json(name = "PPT") PPT("PPT"),
        @Json(name = "PPTX") PPTX("PPTX"),
        @Json(name = "PPTM") PPTM("PPTM"),
        @Json(name = "MP4") MP4("MP4"),
        @Json(name = "OTHER") OTHER("OTHER"),
        @Json(name = "XML") XML("XML"),
        @Json(name = "JSON") JSON("JSON"),
        @Json(name = "PLAIN") PLAIN("PLAIN"),
        @Json(name = "ZIP") ZIP("ZIP");
    }

    /**
     * This is a separate type from the same-named enum nested in AttachmentMetadataResponse, even
     * though both list the same four states. Converting from one to the other needs an explicit
     * mapping, for example by value.
     */
    @JsonClass(generateAdapter = false)
    enum class UploadStateEnum(val value: String) {
        @Json(name = "PENDING") PENDING("PENDING"),
        @Json(name = "UPLOADING") UPLOADING("UPLOADING"),
        @Json(name = "UPLOADED") UPLOADED("UPLOADED"),
        @Json(name = "CANCELLED") CANCELLED("CANCELLED");
    }
}
