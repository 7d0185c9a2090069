/*
 * Connects the two abusive-content unread counters to their lces through collectCounter from
 * CoreCounterViewModel; implementers supply each lce via the extension getters.
 */
package org.evvoto.chat.helpers

import kotlinx.coroutines.CoroutineScope
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.evvoto.chat.core.stores.UnreadCountData
import org.evvoto.chat.core.stores.UnreadCountType

interface InnerAbusiveCounterViewModel : CoreCounterViewModel {
	private fun bindCounter(key: UnreadCountType, counterLce: MutableLce<in UnreadCountData>, scope: CoroutineScope) = collectCounter(key, counterLce, scope)
	fun InnerAbusiveCounterViewModel.getAbusiveChatsLce(): MutableLce<in UnreadCountData>
	fun InnerAbusiveCounterViewModel.getAbusivePostsLce(): MutableLce<in UnreadCountData>

	/**
	 * Binds chats first, then posts, and collects both in the scope the caller passes.
	 */
	fun bindAbusiveCounters(scope: CoroutineScope) {
		bindCounter(UnreadCountType.ABUSIVE_CHATS, getAbusiveChatsLce(), scope)
		bindCounter(UnreadCountType.ABUSIVE_POSTS, getAbusivePostsLce(), scope)
	}
}
