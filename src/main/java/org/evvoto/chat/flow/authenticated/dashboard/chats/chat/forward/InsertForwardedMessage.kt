/*
 * Stores one forwarded message by wrapping it in a single-element array for
 * messageRepository.insertArray.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.evvoto.chat.core.domain.Message

internal suspend fun ForwardPagedViewModel.insertForwardedMessage(message: Message) {
    messageRepository.insertArray(arrayOf(message))
}
