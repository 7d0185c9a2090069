/*
 * Exposes a flow of paged Diffable items for a list adapter.
 */
package org.evvoto.chat.helpers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PagedViewModel {

    val pagingFlow: Flow<PagingData<Diffable>>
}
