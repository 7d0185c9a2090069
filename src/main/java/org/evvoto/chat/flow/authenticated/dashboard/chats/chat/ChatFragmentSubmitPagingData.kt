package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.paging.PagingData

/**
 * Submits [pagingData] to the paging adapter of the [ChatFragment].
 */
internal suspend fun ChatFragment.submitPagingData(
    pagingData: PagingData<ChatItem>
) {
    // Suspends until newer paging data replaces this one, so call it from a cancellable collector.
    pagingAdapter.submitData(pagingData)
}
