/*
 * Acts as three different callbacks, depending on which interface method is invoked, and reads
 * first and second as that method needs. As a tab strategy, it labels each tab position from the
 * pager adapter's items and sets its colours from the fragment's current filter. As a component
 * factory, it wraps creation in a trace section named by first. As a deferred handler, it forwards
 * the provider to first and then to second.
 */
package com.norsavex

import android.os.Trace
import android.text.TextUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementPagerAdapter
import org.evvoto.chat.helpers.PagerTabItem

/**
 * Implements several single-method interfaces. The method called decides how first and second are
 * cast.
 */
class MultiCallbackAdapter2(val type: Int, val first: Any?, val second: Any?) : ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (first as ProblemManagementPagerAdapter).run {
            val fragment = second as ProblemManagementFragment
            // A position past the end of items falls back to an empty dynamic string, so that tab
            // gets blank text rather than an exception.
            val title = (if (position < items.size) (items[position] as PagerTabItem).label else null)
                ?: StringValue.Dynamic("")
            val text: CharSequence = title.resolve(fragment.requireContext())
            // The content description comes from the title only when the tab has none and the
            // title isn't empty.
            if ((TextUtils.isEmpty(tab.contentDescription)) && (!TextUtils.isEmpty(text))) {
                tab.view.contentDescription = text
            }
            tab.text = text
            // A tab counts as selected only when the filter value is non-null and equals its
            // position; for example, filter 2 highlights tab 2 alone.
            val selectedItem = fragment.viewModel.filterType.value as Int?
            fragment.updateTabColors(tab, selectedItem != null && position == selectedItem)
        }
    }

    override fun create(container: ComponentContainer): Any? {
        val name = first as String
        val component = second as Component<Any?>
        return try {
            Trace.beginSection(name)
            component.factory.create(container)
        } finally {
            // Being in finally, this closes the section even when the factory throws, keeping
            // begin and end calls paired on this thread.
            Trace.endSection()
        }
    }

    override fun handle(provider: Provider<Any?>) {
        (first as Deferred.DeferredHandler<Any?>).handle(provider)
        (second as Deferred.DeferredHandler<Any?>).handle(provider)
    }
}
