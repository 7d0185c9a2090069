/*
 * Copies each attachment with uploaded set to true; a null list gives null and an empty list gives
 * empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem

object AttachmentsCopier {
    operator fun invoke(attachments: List<SendMessageItem.Attachment>?): List<SendMessageItem.Attachment>? =
        attachments?.map {
            it.copy(uploaded = true)
        }
}
