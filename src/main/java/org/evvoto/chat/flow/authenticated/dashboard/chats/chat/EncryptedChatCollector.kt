/*
 * Converts each paging batch through the view model's chat presenter, using the chat's encryption
 * client, before passing it to the wrapped collector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

internal class EncryptedChatCollector(
    private val collector: FlowCollector<PagingData<ChatItem>>,
    private val viewModel: ChatViewModel,
    private val chatData: EncryptedChatData,
) : FlowCollector<PagingData<ChatItem>> {
    override suspend fun emit(value: PagingData<ChatItem>) {
        val presenter = viewModel.chatPresenter
        // A fresh callback that calls onCLickShowMoreE2E is created for every emission.
        val result = presenter.convertToChatItems(
            value,
            chatData.client,
            OpenEncryptionDocsReference(viewModel)
        )
        collector.emit(result)
    }

}
