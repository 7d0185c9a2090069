/*
 * Forwards each paging batch to the wrapped collector after the view model's mapPagingData
 * transforms it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

internal class MapPagingDataCollector(
    private val collector: FlowCollector<PagingData<ChatItem>>,
    private val viewModel: ChatViewModel,
) : FlowCollector<PagingData<ChatItem>> {

    /**
     * Suspends until the downstream collector accepts the mapped value.
     */
    override suspend fun emit(value: PagingData<ChatItem>) = collector.emit(viewModel.mapPagingData(value))

}
