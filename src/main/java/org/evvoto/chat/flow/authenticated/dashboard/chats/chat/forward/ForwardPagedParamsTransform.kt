/*
 * For each search key, opens a user pager and caches its pages in the view model's scope. The
 * pages are then combined with the current selection through ForwardPagedItemsTransform, and the
 * merged paging data is emitted into the calling collector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.core.domain.UniversalUserPagedKey
import org.evvoto.chat.helpers.Diffable

class ForwardPagedParamsTransform(val viewModel: ForwardPagedViewModel) {

    private val pagedFlowTransform: ForwardPagedItemsTransform = ForwardPagedItemsTransform(viewModel)

    suspend operator fun FlowCollector<PagingData<Diffable>>.invoke(it: PagedEncryptionParams<String>) {
        val flow =
            viewModel.pagedUsersMediatorCreator.createPager(UniversalUserPagedKey.PagedUserKey(it.key, isGlobalSearch = false)).flow.cachedIn(viewModel.viewModelScope)
        val selectedFlow = viewModel.selectedItems.asFlow()

        // combine re-emits whenever the cached pages or the selection change; emitAll suspends
        // until the combined flow completes.
        emitAll(combine(flow, selectedFlow, pagedFlowTransform.invoke(it)))
    }

}
