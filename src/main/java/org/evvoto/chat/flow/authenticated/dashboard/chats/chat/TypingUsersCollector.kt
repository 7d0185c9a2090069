/*
 * Rebuilds the typing-indicator text from the view model's pendingUploads map whenever any typing
 * event arrives; the event itself only acts as a trigger and its fields are not read.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import de.evvoto.app.R
import kotlinx.coroutines.flow.FlowCollector
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.core.entities.WampNotificationEvent

class TypingUsersCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: ChatViewModel
) : FlowCollector<WampNotificationEvent.KeyboardTyping> {

    // Emits one "is typing" line per user currently typing, or "" when nobody is.
    override suspend fun emit(value: WampNotificationEvent.KeyboardTyping) {
        with(viewModel) {
            // Only entries flagged typing count, and senders whose name can't be resolved are
            // dropped by mapNotNull; e.g. two typing entries with one unresolved sender give one
            // line.
            pendingUploads.values
                .filter { it.data.typing }
                .mapNotNull {
                    chatPresenter.resolveSender(it.data.senderId)?.resolve(context)
                        ?.let { name ->
                            context.getString(R.string.chat_message_typing, name)
                        }
                }
                .let { typingUsers ->
                    if (typingUsers.isEmpty()) {
                        ""
                    } else typingUsers.joinToString(separator = "\n")
                }
                .run {
                    downstream.emit(this)
                }
        }
    }
}
