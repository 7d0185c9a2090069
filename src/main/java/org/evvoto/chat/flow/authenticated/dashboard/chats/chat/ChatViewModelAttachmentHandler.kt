package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.formatSize
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.helpers.getAttachmentType
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem

/**
 * Rebuilds the attachment list in viewModel.attachmentItems from a picked file, according to the file's
 * attachment type.
 */
internal class ChatViewModelAttachmentHandler(
    private val viewModel: ChatViewModel,
) : (FileType) -> Unit {
    override fun invoke(fileType: FileType) {
        val attachmentType = getAttachmentType(fileType.mimeType)

        // Both lists are null while attachmentItems holds nothing, and then count as empty.
        val documents = viewModel.attachmentItems.value?.filter { it.isDocument }
        val media = viewModel.attachmentItems.value?.filter { !it.isDocument }
        // Any type other than Image or Document sets the list to null, which drops every
        // attachment held.
        viewModel.attachmentItems.value = when (attachmentType) {
            // A new image replaces the previous media; documents are kept
            is AttachmentType.Image -> listOf(
                SendMessageItem.Attachment(
                    title = null,
                    subtitle = null,
                    image = fileType,
                    isDocument = false,
                    fileType = fileType,
                    isLoading = false
                )
            ) + (documents?.toTypedArray() ?: emptyArray())
            is AttachmentType.Document -> {
                val attachment =
                    SendMessageItem.Attachment(
                        title = fileType.fileName.toDynamic(),
                        subtitle = StringValue.Dynamic(formatSize(fileType.size)),
                        image = null,
                        isDocument = true,
                        fileType = fileType,
                        isLoading = false
                    )
                // A document that is already attached is not added twice
                if (documents.orEmpty().none { a -> a.fileType == attachment.fileType }) {
                    // Media stay first and the new document goes last, e.g. [img, doc1] plus doc2
                    // gives [img, doc1, doc2].
                    media.orEmpty() + (documents.orEmpty() + attachment)
                } else media.orEmpty() + documents.orEmpty()
            }
            else -> null
        }
    }
}
