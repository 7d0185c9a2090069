/*
 * Maps attachment metadata to a MessageAttachment variant. The single method chooses by status
 * first, then by the type derived from the mime type. Image ids and document uuids are resolved
 * through the injected image provider. Anything not pending, not an image and not a document
 * becomes Uploading.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.Context
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.formatSize
import org.evvoto.chat.app.api.tools.DownlodableImage
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.domain.DocumentMimeType
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.helpers.Dimension
import org.evvoto.chat.core.helpers.getAttachmentType

class AttachmentPresenter(
        private val imageProvider: ImageProvider,
        context: Context
) : Loggable by LoggableImpl("AttachmentPresenter", false) {

    /**
     * Branch order matters: a PENDING attachment becomes Pending even if it is an image or
     * document, so no provider lookups happen for it.
     */
    fun toMessageAttachment(attachment: AttachmentMetadata): MessageAttachment {
        val type = getAttachmentType(attachment.mimeType)
        return when {
            // A Dimension is built only when width and height are both non-null; width 640 with a
            // null height gives a null dimension.
            attachment.status == AttachmentStatus.PENDING -> MessageAttachment.Pending(attachment.width?.let { width -> attachment.height?.let { height -> Dimension(width, height) } }, type)

            type is AttachmentType.Image -> {
                // Both image calls are requested before deciding whether the image is downloadable
                val preview = attachment.image?.uuids?.getOrNull(0)?.let { imageProvider.getChatImage(it) }
                val previewWithFormat = attachment.image?.uuids?.getOrNull(1)?.let { imageProvider.getChatImage(it) }
                // The image is non-null only when both lookups returned a value.
                MessageAttachment.Image(
                        image = if (preview != null && previewWithFormat != null) DownlodableImage(preview, previewWithFormat) else null,
                        name = attachment.filename,
                        extension = (type?.type?.name)?.let { extension -> ".${extension}" },
                        dimension = attachment.width?.let { width -> attachment.height?.let { height -> Dimension(width, height) } },
                        metaData = attachment
                )
            }

            // The url stays null without a uuid, and size is formatted only when sizeInBytes is
            // known.
            type is AttachmentType.Document -> MessageAttachment.Document(
                    url = attachment.uuid?.let { imageProvider.getAttachment(it) },
                    name = attachment.filename,
                    extension = when (type?.type) {
                        // PLAIN gives no extension, OTHER gives ".UNKNOWN", and any other type
                        // gives its enum name after a dot.
                        DocumentMimeType.PLAIN -> null
                        DocumentMimeType.OTHER -> "UNKNOWN"
                        else -> type?.type?.name
                    }
                            ?.let { extension -> ".${extension}" },
                    size = attachment.sizeInBytes?.let { formatSize(it) },
                    metaData = attachment
            )

            else -> MessageAttachment.Uploading(type, attachment)
        }
    }

}
