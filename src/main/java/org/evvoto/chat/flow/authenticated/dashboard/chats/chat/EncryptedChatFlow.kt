/*
 * Flow that re-emits the source paging stream with each batch converted through
 * EncryptedChatCollector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EncryptedChatFlow(
    private val source: Flow<PagingData<ChatItem>>,
    private val viewModel: ChatViewModel,
    private val chatData: EncryptedChatData,
) : Flow<PagingData<ChatItem>> {

    /**
     * Nothing runs until collected; each value gets its own EncryptedChatCollector forwarding to
     * the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ChatItem>>) = source.collect(
        FlowCollector { value ->
            EncryptedChatCollector(collector, viewModel, chatData).emit(value)
        }
    )

}
