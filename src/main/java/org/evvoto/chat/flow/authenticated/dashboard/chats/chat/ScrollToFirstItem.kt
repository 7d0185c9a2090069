/*
 * Scrolls the chat list to position 0.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.recyclerview.widget.LinearLayoutManager

internal fun ChatFragment.scrollToFirstItem() {
    // Returns early when the fragment has no binding, so this does nothing while the view is gone.
    val listView = binding?.list ?: return

    if (listView.layoutManager is LinearLayoutManager) {
        binding.list.scrollToPosition(0)
    }
}
