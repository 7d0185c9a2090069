/*
 * Connects a fragment to the reported-content counters: each LiveData forwards its count to a
 * callback while the fragment is started, and the counter source is then bound to its
 * lifecycleScope.
 */
package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

fun AbusiveCounterViewModel.observeCounters(
    fragment: Fragment,
    postObserver: (Int) -> Unit,
    commentObserver: (Int) -> Unit
) {
    unreadAbusivePostsCount.observe(fragment) { count ->
        postObserver(count)
    }
    unreadAbusiveChatsCount.observe(fragment) { count ->
        commentObserver(count)
    }

    bindAbusiveCounters(fragment.lifecycleScope)
}
