/*
 * Flow that runs every source paging batch through MapPagingDataCollector, so collectors receive
 * data already mapped by the view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapPagingDataFlow(
    private val source: Flow<PagingData<ChatItem>>,
    private val viewModel: ChatViewModel,
) : Flow<PagingData<ChatItem>> {

    /**
     * The source is collected anew each time this flow is collected.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ChatItem>>) = source.collect(
        FlowCollector { value ->
            MapPagingDataCollector(collector, viewModel).emit(value)
        }
    )

}
