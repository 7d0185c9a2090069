/*
 * Submits each chat flow PagingData, cancelling an unfinished submission when newer data arrives.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.collectLatest

private suspend fun ChatFragment.collectCombinedChats() {
    chatViewModel.chatFlow.collectLatest { pagingData ->
        submitPagingData(pagingData)
    }
}
