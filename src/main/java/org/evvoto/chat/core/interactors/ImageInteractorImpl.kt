/*
 * Uploads images and shrinks oversized ones before upload. uploadImage returns the uuid of a Url
 * input directly. Any other input first passes through compressImageIfNeeded with a 1920x1080
 * target, is wrapped as an attachment by FileInteractor, and has its file sent to
 * Api.uploadImageMetadata, whose id is the result. Compression reads the image size first and only
 * rewrites File and Uri inputs.
 */
package org.evvoto.chat.core.interactors

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.helpers.getImageDimension

class ImageInteractorImpl(
    private val api: Api,
    private val fileInteractor: FileInteractor,
    private val context: Context
) : ImageInteractor, Loggable by LoggableImpl("ImageInteractorImpl", false) {

    override suspend fun uploadImage(
        type: FileType,
        typeEnum: ImageMetadataRequest.TypeEnum
    ): String {
        // Url images already live on the server: their uuid is returned without upload, and a
        // null uuid becomes an empty string.
        if (type is FileType.Url) {
            return type.uuid ?: ""
        }
        val file = compressImageIfNeeded(context, type, 1920, 1080)
        val attachment =
            fileInteractor.createAttachment(uuid = null, file = file)
        return api.uploadImageMetadata(attachment.file, typeEnum)
    }

    override suspend fun compressImageIfNeeded(
        context: Context,
        type: FileType,
        maxWidth: Int,
        maxHeight: Int
    ): FileType {
        val imageDimensions = type.getImageDimension(context)
        log("width: ${imageDimensions?.width} / height ${imageDimensions?.height}")
        // Images without known dimensions or within 1920x1080 are left as they are
        return if ((imageDimensions?.width ?: 0) <= 1920 && (imageDimensions?.height ?: 0) <= 1080) {
            type
        } else {
            val file = when (type) {
                is FileType.File -> {
                    type.file
                }

                is FileType.Uri -> {
                    // Compressor works on a File, so a Uri goes through processUri first.
                    fileInteractor.processUri(type)
                }

                else -> {
                    // Other kinds, such as Url, get no file and are returned unchanged below.
                    null
                }
            }
            file?.let {
                FileType.File(
                    Compressor.compress(
                        context,
                        file
                    ) {
                        resolution(maxWidth, maxHeight)
                        // Output is full-quality JPEG, so any size reduction comes from the
                        // resolution limit, and non-JPEG inputs are re-encoded as JPEG.
                        quality(100)
                        format(Bitmap.CompressFormat.JPEG)
                    }
                )
            } ?: type
        }
    }
}
