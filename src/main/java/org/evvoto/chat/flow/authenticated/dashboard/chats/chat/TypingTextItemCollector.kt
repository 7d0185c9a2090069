/*
 * Turns each typing string into a left-aligned ChatItem.Text, letting chatPresenter.typingText
 * format it before emitting. An empty string is still wrapped and emitted, not skipped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector

class TypingTextItemCollector(
    private val downstream: FlowCollector<ChatItem.Text>,
    private val viewModel: ChatViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        ChatItem.Text(
            viewModel.chatPresenter.typingText(value),
            alignment = ChatItem.Text.Alignment.LEFT
        ).let { text ->
            downstream.emit(text)
        }
    }
}
