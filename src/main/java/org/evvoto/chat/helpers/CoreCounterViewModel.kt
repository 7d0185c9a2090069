package org.evvoto.chat.helpers

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.core.stores.UnreadCountData
import org.evvoto.chat.core.stores.UnreadCountType

interface CoreCounterViewModel {
	/**
	 * Implementers supply the unread count store that the counters read.
	 */
	fun CoreCounterViewModel.getStore(): Store<UnreadCountType, UnreadCountData>

	/**
	 * Writes the count of [key] into [counterLce], the cached one first, then the fresh one, for as
	 * long as the scope lives.
	 */
	fun collectCounter(key: UnreadCountType, counterLce: MutableLce<in UnreadCountData>, scope: CoroutineScope) {
		getStore().stream(StoreRequest.cached(key, refresh = true)).toLceState().onEachSetToLce(counterLce).launchIn(scope)
	}
}
