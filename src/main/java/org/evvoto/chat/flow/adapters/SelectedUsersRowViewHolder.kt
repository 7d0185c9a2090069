/*
 * Shows a SelectedUsersRowItem as a horizontal nested RecyclerView, backed by one BaseListAdapter
 * per holder with a SelectedUserViewHolder for each entry. On bind it registers a data observer
 * once, reattaches the adapter and submits the list. onRecycled unregisters the observer and
 * detaches the adapter, so the next bind registers a fresh observer.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.evvoto.chat.app.databinding.RowStaticSelectedUsersBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.setupRecyclerView

@StabilityInferred(parameters = 1)
class SelectedUsersRowViewHolder(parent: ViewGroup) :
    BaseViewHolder<SelectedUsersRowItem, RowStaticSelectedUsersBinding>(
        parent,
        RowStaticSelectedUsersBinding::inflate,
    ) {
        private val adapter = BaseListAdapter<SelectedUserItem<*>>(
            ViewHolderCreator(SelectedUserItem::class.java) { SelectedUserViewHolder<Any>(it) },
        )
        /**
         * This is non-null only between the first bind and recycling, and the null check stops the
         * observer from being registered twice across rebinds.
         */
        private var dataObserver: RecyclerView.AdapterDataObserver? = null

        override fun onBindItem(item: SelectedUsersRowItem) {
            (itemView as RecyclerView).apply {
                setupRecyclerView()
                if (this@SelectedUsersRowViewHolder.dataObserver == null) {
                    this@SelectedUsersRowViewHolder.dataObserver =
                        object : RecyclerView.AdapterDataObserver() {
                            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                // Scrolls to the first inserted position: if two users are
                                // inserted at positions 4 and 5, the row scrolls to 4.
                                scrollToPosition(positionStart)
                            }
                        }
                    this@SelectedUsersRowViewHolder.adapter.registerAdapterDataObserver(this@SelectedUsersRowViewHolder.dataObserver!!)
                }
                this.adapter = this@SelectedUsersRowViewHolder.adapter
                ViewCompat.setNestedScrollingEnabled(this, false)
                // The layout is horizontal and not reversed, so position 0 sits at the layout's
                // start.
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false,
                )
            }
            adapter.submitList(item.list)
        }

        override fun onRecycled() {
            // Clearing the field lets the next onBindItem register a new observer.
            dataObserver?.let {
                adapter.unregisterAdapterDataObserver(it)
                this.dataObserver = null
            }
            val recyclerView = try {
                itemView as RecyclerView
            } catch (_: Exception) {
                null
            }
            recyclerView?.adapter = null
        }
}
