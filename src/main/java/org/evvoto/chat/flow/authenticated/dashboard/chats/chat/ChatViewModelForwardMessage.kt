/*
 * Sets attachmentPreview to a forward preview of a message, decrypting its text first when
 * isEncrypted is true.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.ForwardParams

internal suspend fun ChatViewModel.forwardMessage(item: MessageItem) {
	val text =
		if (item.original.isEncrypted != true) item.original.message
		else item.original.message?.let { encrypted ->
			decryptMessageAsync(encrypted, item.original.author!!.id)
		}

	attachmentPreview.value = ForwardParams.Message(item.uuid, text)
}
