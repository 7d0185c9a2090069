/*
 * Removes one attachment from the view model's pending attachment list.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem

internal class AttachmentRemover(
    private val model: ChatViewModel
) : (SendMessageItem.Attachment) -> Unit {

    override fun invoke(attachment: SendMessageItem.Attachment) {
        // Equality decides what is removed, so every equal entry is dropped; a null list stays
        // null.
        model.attachmentItems.value = model.attachmentItems.value?.filter { attach -> attach != attachment }
    }
}
