package org.evvoto.chat.helpers

import androidx.lifecycle.MediatorLiveData

/**
 * The unread counts of reported posts and chats; the counters come from InnerAbusiveCounterViewModel.
 */
interface AbusiveCounterViewModel : InnerAbusiveCounterViewModel {
    val unreadAbusivePostsCount: MediatorLiveData<Int>
    val unreadAbusiveChatsCount: MediatorLiveData<Int>
}
