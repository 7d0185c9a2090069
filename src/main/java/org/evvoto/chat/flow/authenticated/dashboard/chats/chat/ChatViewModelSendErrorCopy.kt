package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem

/**
 * Returns a copy of [attachments] with every item's `sendError`
 * set to `false`.
 */
internal fun copyAttachmentsNotSent(
	attachments: List<SendMessageItem.Attachment>?
): ArrayList<SendMessageItem.Attachment>? =
	attachments?.mapTo(ArrayList()) { it.copy(sendError = false) }
