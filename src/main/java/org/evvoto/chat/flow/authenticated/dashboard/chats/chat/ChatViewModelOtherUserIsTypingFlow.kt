/*
 * Adapts a string flow into a ChatItem.Text flow: each collection wraps the downstream collector
 * in ChatViewModelOtherUserIsTypingCollector along with the view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelOtherUserIsTypingFlow(
	val downstream: Flow<String>,
	val viewModel: ChatViewModel
) : Flow<ChatItem.Text> {

	override suspend fun collect(collector: FlowCollector<ChatItem.Text>) {
		downstream.collect(ChatViewModelOtherUserIsTypingCollector(collector, viewModel))
	}

}
