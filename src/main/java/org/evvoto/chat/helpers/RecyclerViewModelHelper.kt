/*
 * Extension functions set up a RecyclerView with a vertical linear layout and no item animations,
 * and wire each kind of view model's data to a list or paging adapter. The list variants observe
 * LiveData against the fragment's view lifecycle owner and pass each emitted list to submitList.
 * The paging variant collects a flow in that owner's lifecycle scope. Each casts the adapter and
 * its data to Diffable without checking.
 */
package org.evvoto.chat.helpers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun RecyclerView.configureRecyclerView() {
    layoutManager = LinearLayoutManager(context)
    // Clearing the item animator turns off change animations, so updated rows redraw in place.
    itemAnimator = null
}

fun RecyclerView.configureRecyclerViewNoOverScroll() {
    layoutManager = LinearLayoutManager(context)
    overScrollMode = View.OVER_SCROLL_NEVER
    itemAnimator = null
}

@Suppress("UNCHECKED_CAST")
fun DynamicViewModel.observeDynamic(fragment: Fragment, adapter: BaseListAdapter<*>) {
    this.dynamicData.observe(fragment.viewLifecycleOwner) {
        (adapter as BaseListAdapter<Diffable>).submitList(it as List<Diffable>?)
    }
}

@Suppress("UNCHECKED_CAST")
fun FooterViewModel.observeFooter(fragment: Fragment, adapter: BaseListAdapter<*>) {
    this.footerData.observe(fragment.viewLifecycleOwner) {
        (adapter as BaseListAdapter<Diffable>).submitList(it as List<Diffable>?)
    }
}

@Suppress("UNCHECKED_CAST")
fun PagingViewModel.observePaging(fragment: Fragment, adapter: BasePagingDataAdapter<*>) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // collectLatest drops work on an older PagingData when a newer one arrives, and the
        // coroutine ends with the view lifecycle.
        this@observePaging.pagingFlow.collectLatest {
            (adapter as BasePagingDataAdapter<Diffable>).submitData(
                fragment.viewLifecycleOwner.lifecycle,
                it as PagingData<Diffable>
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun StaticViewModel.observeStatic(fragment: Fragment, adapter: BaseListAdapter<*>) {
    this.staticData.observe(fragment.viewLifecycleOwner) {
        (adapter as BaseListAdapter<Diffable>).submitList(it as List<Diffable>?)
    }
}
