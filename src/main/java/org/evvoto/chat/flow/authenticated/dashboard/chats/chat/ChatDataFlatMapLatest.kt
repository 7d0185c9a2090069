package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Each call builds a new pager for the chat. Items are mapped before separators are added, because
 * withSeparators works on ChatItem data.
 */
private suspend fun ChatViewModel.chatDataFlatMapLatest(flowCollector: FlowCollector<PagingData<ChatItem>>, data: EncryptedChatData) {
    // cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead of
    // reloading.
    flowCollector.emitAll(
        remoteMediatorCreator.create(
            chatId = data.chatId
        ).flow
            .map { pagingData -> toChatItems(pagingData, data) }
            .map { pagingData -> withSeparators(pagingData) }
            .cachedIn(viewModelScope)
    )
}
