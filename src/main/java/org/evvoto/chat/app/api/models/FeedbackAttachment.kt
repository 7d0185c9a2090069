/*
 * Holds one file attached to feedback: raw bytes, a media type from a fixed list, a name and an
 * optional size, all read and written as JSON through its Moshi adapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because bytes is an array, the data class's equals and hashCode compare it by reference, not by
 * content.
 */
@JsonClass(generateAdapter = true)
data class FeedbackAttachment(
    @Json(name = "bytes") val bytes: ByteArray,
    @Json(name = "mimeType") val mimeType: MimeTypeEnum,
    @Json(name = "name") val name: String,
    @Json(name = "size") val size: Int? = null,
) {
    /**
     * Each constant's JSON name matches its value string; similar pairs such as IMAGE_JPG and
     * IMAGE_JPEG are separate constants, and each keeps its own name through a read and a write.
     */
    @JsonClass(generateAdapter = false)
    enum class MimeTypeEnum(private val value: String) {
        @Json(name = "IMAGE_JPEG") IMAGE_JPEG("IMAGE_JPEG"),
        @Json(name = "IMAGE_PNG") IMAGE_PNG("IMAGE_PNG"),
        @Json(name = "IMAGE_X_PNG") IMAGE_X_PNG("IMAGE_X_PNG"),
        @Json(name = "IMAGE_GIF") IMAGE_GIF("IMAGE_GIF"),
        @Json(name = "APPLICATION_JSON") APPLICATION_JSON("APPLICATION_JSON"),
        @Json(name = "APPLICATION_OCTET_STREAM") APPLICATION_OCTET_STREAM("APPLICATION_OCTET_STREAM"),
        @Json(name = "APPLICATION_PDF") APPLICATION_PDF("APPLICATION_PDF"),
        @Json(name = "APPLICATION_XML") APPLICATION_XML("APPLICATION_XML"),
        @Json(name = "APPLICATION_WORD") APPLICATION_WORD("APPLICATION_WORD"),
        @Json(name = "APPLICATION_VND_OPEN_DOCUMENT") APPLICATION_VND_OPEN_DOCUMENT("APPLICATION_VND_OPEN_DOCUMENT"),
        @Json(name = "APPLICATION_VND_EXCEL") APPLICATION_VND_EXCEL("APPLICATION_VND_EXCEL"),
        @Json(name = "APPLICATION_VND_OPEN_SHEET") APPLICATION_VND_OPEN_SHEET("APPLICATION_VND_OPEN_SHEET"),
        @Json(name = "IMAGE_JPG") IMAGE_JPG("IMAGE_JPG"),
        @Json(name = "TEXT_PLAIN") TEXT_PLAIN("TEXT_PLAIN"),
        @Json(name = "TEXT_XML") TEXT_XML("TEXT_XML"),
        @Json(name = "VIDEO_MP4") VIDEO_MP4("VIDEO_MP4"),
        @Json(name = "IMAGE_HEIC") IMAGE_HEIC("IMAGE_HEIC"),
        @Json(name = "IMAGE_HEIF") IMAGE_HEIF("IMAGE_HEIF"),
    }
}
