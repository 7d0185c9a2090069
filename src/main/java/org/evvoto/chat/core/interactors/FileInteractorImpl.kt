/*
 * Turns picked files into uploadable chat attachments. Content URIs are copied into a timestamped
 * JPEG temp file in the app's external pictures folder. Files are checked for positive image
 * dimensions and a size cap. createAttachment builds PENDING metadata under a UUID.
 * uploadAttachments then walks the attachments in order, shrinking images through an
 * ImageInteractor from a Provider, and hands each one to Api under its attachment's UUID.
 */
package org.evvoto.chat.core.interactors

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.zalretix.commons.zalretix_commons.helpers.copyStream
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.entities.UUIDGenerator
import org.evvoto.chat.core.helpers.getImageDimension

class FileInteractorImpl(
    private val api: Api,
    private val uuidGenerator: UUIDGenerator,
    private val imageInteractor: Provider<ImageInteractor>,
    private val context: Context
) : FileInteractor {

    /**
     * Formats with the device's default locale and time zone. One instance is shared by every
     * createImageFile call.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")

    override fun createImageFile(): File {
        val timeStamp = dateFormat.format(Date())

        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // createTempFile puts a random part between prefix and suffix, so two calls in the same
        // second still get different files. A null storageDir falls back to the system temp
        // directory.
        val imageFile = File
            .createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        return imageFile
    }

    override suspend fun processUri(file: FileType): File? = withContext(Dispatchers.IO) {
        when (file) {
            is FileType.File -> file.file
            is FileType.Uri -> {

                val imageFile = createImageFile()

                // Copy the content behind the uri into a local temp file
                context.contentResolver.openInputStream(file.uri)?.let { copyStream(it, FileOutputStream(imageFile)) }

                imageFile
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns false when the dimension lookup gives null or when either side is 0.
     */
    override fun hasValidDimensions(fileType: FileType): Boolean =
        fileType.getImageDimension(context)?.let { imageSize ->
            imageSize.width > 0 && imageSize.height > 0
        } ?: false

    // Files must be smaller than 20 MB
    override fun isWithinSizeLimit(fileType: FileType): Boolean =
        fileType.size / 1024 / 1024 < 20

    /**
     * A FileType.Url already carries its identifier, so it is returned with no network call ("" if
     * uuid is null). Every other type asks Api.
     */
    override suspend fun resolveUrl(file: FileType): String = when (file) {
        is FileType.Url -> file.uuid ?: ""
        else -> {
            api.getFileUrl(file)
        }
    }

    override fun createAttachment(uuid: String?, file: FileType): Attachment {
        // A uuid from the caller wins. uploadAttachments later uploads the file under this same
        // metadata uuid, so the record and the upload match.
        val resolvedUuid = uuid ?: uuidGenerator.generate()

        val meta = file.getImageDimension(context)

        // The mime type must parse as an OkHttp media type, otherwise the !! throws before any
        // Attachment is built.
        return Attachment(
            file = file,
            metadata = AttachmentMetadata(
                filename = file.fileName,
                mimeType = file.mimeType.toMediaTypeOrNull()!!.toString(),
                sizeInBytes = file.size,
                uuid = resolvedUuid,
                image = null,
                height = meta?.height,
                status = AttachmentStatus.PENDING,
                width = meta?.width,
            )
        )
    }

    /**
     * Uploads one at a time in list order. An exception in any upload ends the loop, and the later
     * attachments are not sent.
     */
    override fun uploadAttachments(attachments: List<Attachment>) = flowLce {
        attachments.forEach { attachment ->
            uploadFile(attachment.file, attachment.metadata.uuid)
        }
    }

    private suspend fun uploadFile(file: FileType, uuid: String?): String {
        val resolvedUuid = uuid ?: uuidGenerator.generate()

        val mime = file.mimeType
        // Only the top-level type is tested below, so "image/png" and "image/gif" both go to
        // compressImageIfNeeded.
        val contentType = mime.toMediaTypeOrNull()!!

        // Images are scaled down before they are uploaded
        val processedFile = if (contentType.type == "image") {
            // Taken from the Provider only on the image path, so non-image uploads never ask for
            // an ImageInteractor.
            val imageInteractor = this.imageInteractor.get()
            imageInteractor.compressImageIfNeeded(
                context = context,
                type = file,
                maxWidth = 1920,
                maxHeight = 1080
            )
        } else {
            file
        }

        api.uploadFile(processedFile, resolvedUuid)

        return resolvedUuid
    }
}
