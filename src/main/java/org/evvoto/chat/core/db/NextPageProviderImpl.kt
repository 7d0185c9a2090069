/*
 * Keeps the next page index in memory, starting at 0. clear resets only the index and leaves
 * pageLiveData unchanged.
 */
package org.evvoto.chat.core.db

import androidx.lifecycle.MutableLiveData

class NextPageProviderImpl : NextPageProvider {
    override var nextPage: Int = 0
    override val pageLiveData: MutableLiveData<Long> = MutableLiveData(0L)
    override fun clear() {
        nextPage = 0
    }
}
