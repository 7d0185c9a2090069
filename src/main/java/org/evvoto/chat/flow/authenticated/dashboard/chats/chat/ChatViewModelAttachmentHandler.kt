package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.formatSize
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.helpers.getAttachmentType
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem

/**
 * Rebuilds the attachment list in viewModel.sendError from a picked file, according to the file's
 * attachment type.
 */
internal class ChatViewModelAttachmentHandler(
    private val viewModel: ChatViewModel,
) : (FileType) -> Unit {
    override fun invoke(fileType: FileType) {
        val attachmentType = getAttachmentType(fileType.mimeType)

        // Both lists are null while sendError holds nothing, and then count as empty.
        val documents = viewModel.sendError.value?.filter { it.isDocument }
        val media = viewModel.sendError.value?.filter { !it.isDocument }
        // Any type other than Image or Document sets the list to null, which drops every
        // attachment held.
        viewModel.sendError.value = when (attachmentType) {
            // A new image replaces the previous media; documents are kept
            is AttachmentType.Image -> listOf(
                SendMessageItem.Attachment(
                    fileName = null,
                    size = null,
                    fileType = fileType,
                    isDocument = false,
                    file = fileType,
                    isError = false
                )
            ) + (documents?.toTypedArray() ?: emptyArray())
            is AttachmentType.Document -> {
                val attachment =
                    SendMessageItem.Attachment(
                        fileName = fileType.fileName.toDynamic(),
                        size = StringValue.Dynamic(fileType.size.formatSize()),
                        fileType = null,
                        isDocument = true,
                        file = fileType,
                        isError = false
                    )
                // A document that is already attached is not added twice
                if (documents.orEmpty().none { a -> a.file == attachment.file }) {
                    // Media stay first and the new document goes last, e.g. [img, doc1] plus doc2
                    // gives [img, doc1, doc2].
                    media.orEmpty() + (documents.orEmpty() + attachment)
                } else media.orEmpty() + documents.orEmpty()
            }
            else -> null
        }
    }
}
