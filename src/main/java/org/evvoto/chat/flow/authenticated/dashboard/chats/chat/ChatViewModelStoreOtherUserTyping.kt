/*
 * Records a keyboard-typing event in pendingUploads under the event's sender id.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.entities.WampNotificationEvent

internal fun ChatViewModel.storeOtherUserTyping(
	typing: WampNotificationEvent.KeyboardTyping
) {
	pendingUploads[typing.data.senderId] = typing
}
