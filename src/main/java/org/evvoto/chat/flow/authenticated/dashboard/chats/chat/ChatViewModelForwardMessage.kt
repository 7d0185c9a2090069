package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.ForwardParams

internal suspend fun ChatViewModel.forwardMessage(item: MessageItem) {
	// A null encrypted flag counts as plain text. Decrypting needs a sender, or it throws.
	val text =
		if (item.message.encrypted != true) item.message.text
		else item.message.text?.let { encrypted ->
			decryptMessage(encrypted, item.message.sender!!.id)
		}

	attachmentPreview.value = ForwardParams.Message(item.id, text)
}
