/*
 * Shows a SelectedUsersGridItem as a nested RecyclerView. Each holder owns one BaseListAdapter
 * that renders every SelectedUserItem with SelectedUserViewHolder, and each bind reattaches that
 * adapter and submits the item's list. onRecycled detaches the adapter from the view.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.evvoto.chat.app.databinding.RowStaticSelectedUsersBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.setupRecyclerView

@StabilityInferred(parameters = 1)
class SelectedUsersGridViewHolder(parent: ViewGroup) :
    BaseViewHolder<SelectedUsersGridItem, RowStaticSelectedUsersBinding>(
        parent,
        RowStaticSelectedUsersBinding::inflate,
    ) {
    private val adapter = BaseListAdapter<SelectedUserItem<*>>(
        ViewHolderCreator(SelectedUserItem::class.java) { SelectedUserViewHolder<Any>(it) },
    )

    override fun onBindItem(item: SelectedUsersGridItem) {
        (itemView as RecyclerView).apply {
            setupRecyclerView()
            this.adapter = this@SelectedUsersGridViewHolder.adapter
            ViewCompat.setNestedScrollingEnabled(this, false)
            // A span count of 1 lays the users out in a single column.
            layoutManager = GridLayoutManager(
                context,
                1,
            )
        }
        adapter.submitList(item.list)
    }

    override fun onRecycled() {
        // If the cast fails, the result is null and no adapter is detached.
        val recyclerView = try {
            itemView as RecyclerView
        } catch (_: Exception) {
            null
        }
        recyclerView?.adapter = null
    }
}
