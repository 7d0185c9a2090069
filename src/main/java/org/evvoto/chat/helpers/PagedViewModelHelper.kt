/*
 * Collects the paging flow while the fragment's view lives and submits each PagingData to the
 * adapter. collectLatest cancels a pending submit when newer data arrives. The adapter is cast to
 * Diffable items unchecked.
 */
package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun PagedViewModel.observePaged(fragment: Fragment, adapter: BasePagingDataAdapter<*>) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        pagingFlow.collectLatest { pagingData ->
            (adapter as BasePagingDataAdapter<Diffable>).submitData(pagingData)
        }
    }
}
