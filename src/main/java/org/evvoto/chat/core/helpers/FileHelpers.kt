package org.evvoto.chat.core.helpers

import android.content.Context
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLEncoder
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.domain.DocumentMimeType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.ImageMimeType
import retrofit2.Call

/**
 * Attachment ids may carry a tilde; this gives the encoded form, so both forms of one id compare
 * equal after it.
 */
fun String.escapeTilde(): String = replace("~", "%7E")

fun String.containsTilde(): Boolean = contains("~") || contains("%7E", ignoreCase = true)

/**
 * The cache key of a download: its request URL, encoded, as the file caches name their files by it.
 */
fun Call<*>.getAttachmentKey(): String = URLEncoder.encode(request().url.toString(), "UTF-8")

@JvmName("attachmentKeyOf")
fun getAttachmentKey(call: Call<*>): String = call.getAttachmentKey()

/**
 * The mime type from the file's extension, or fallback when the extension tells nothing.
 */
fun File.getMimeType(fallback: String): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: fallback

@JvmName("mimeTypeOf")
fun getMimeType(file: File, fallback: String): String = file.getMimeType(fallback)

/**
 * Image mime types give an Image, everything else a Document (OTHER when unknown).
 */
fun String?.getAttachmentType(): AttachmentType {
    val mime = this?.lowercase()?.substringBefore(';')?.trim().orEmpty()
    val image = when (mime) {
        "image/png" -> ImageMimeType.PNG
        "image/jpeg", "image/jpg" -> ImageMimeType.JPG
        "image/gif" -> ImageMimeType.GIF
        "image/x-png" -> ImageMimeType.XPNG
        "image/heic" -> ImageMimeType.HEIC
        "image/heif" -> ImageMimeType.HEIF
        else -> null
    }
    if (image != null) return AttachmentType.Image(image)
    val document = when (mime) {
        "application/pdf" -> DocumentMimeType.PDF
        "application/msword" -> DocumentMimeType.DOC
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> DocumentMimeType.DOCX
        "application/vnd.ms-word.document.macroenabled.12" -> DocumentMimeType.DOCM
        "application/vnd.ms-excel" -> DocumentMimeType.XLS
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> DocumentMimeType.XLSX
        "application/vnd.ms-excel.sheet.macroenabled.12" -> DocumentMimeType.XLSXM
        "application/vnd.ms-powerpoint" -> DocumentMimeType.PPT
        "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> DocumentMimeType.PPTX
        "application/vnd.ms-powerpoint.presentation.macroenabled.12" -> DocumentMimeType.PPTM
        "video/mp4" -> DocumentMimeType.MP4
        "application/xml", "text/xml" -> DocumentMimeType.XML
        "application/json" -> DocumentMimeType.JSON
        "text/plain" -> DocumentMimeType.PLAIN
        "application/zip", "application/x-zip-compressed" -> DocumentMimeType.ZIP
        else -> DocumentMimeType.OTHER
    }
    return AttachmentType.Document(document)
}

@JvmName("attachmentTypeOf")
fun getAttachmentType(mimeType: String?): AttachmentType = mimeType.getAttachmentType()

/**
 * Reads only the image header; null for a file that is not a readable image or lives on the
 * server.
 */
fun FileType.getImageDimension(context: Context): Dimension? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    when (this) {
        is FileType.File -> BitmapFactory.decodeFile(file.path, options)
        is FileType.Uri -> context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        is FileType.Url -> return null
    }
    return if (options.outWidth > 0 && options.outHeight > 0) Dimension(options.outWidth, options.outHeight) else null
}
