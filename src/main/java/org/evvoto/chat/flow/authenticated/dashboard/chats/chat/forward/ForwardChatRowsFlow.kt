/*
 * Turns each upstream paged chat list into chat rows by passing it through allSelected and then to
 * viewModel.convertChats along with that page's encryption client.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.zalretix.commons.zalretix_commons.helpers.allSelected
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRow

class ForwardChatRowsFlow(
    val flow: Flow<PagedEncryptionParams<List<Chat>?>>,
    val viewModel: ForwardPagedViewModel
) :
    Flow<List<ChatRow<Chat>?>> {
    override suspend fun collect(collector: FlowCollector<List<ChatRow<Chat>?>>) {
        // Upstream is collected only while this flow is collected, and each upstream value
        // produces exactly one emitted list.
        flow.collect {
            collector.emit(
                viewModel.convertChats(
                    it.key.allSelected(),
                    it.encryptionClient
                )
            )
        }
    }
}
