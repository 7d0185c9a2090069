/*
 * Exposes one stream of paged data for a screen to collect.
 */
package org.evvoto.chat.helpers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PagingViewModel {
    val pagingFlow: Flow<PagingData<*>>
}
