/*
 * Paging adapter that picks a view holder for each item through the shared creator functions. It
 * takes an optional placeholder row for positions whose item is not loaded yet. Items are compared
 * with IdDiffCallback, and recycled holders get onRecycled.
 */
package org.evvoto.chat.helpers

import android.os.Bundle
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter

class BasePagingDataAdapter<T: Diffable>(
    private val creators: List<ViewHolderCreator<*>>,
    private val placeholderCreator: PlaceholderCreator<*>? = null
) : PagingDataAdapter<T, BaseViewHolder<T, *>>(IdDiffCallback<T>()), BaseAdapter<T> {

    override fun getItemViewType(position: Int): Int {
        val item = findItem(position)
        return findCreatorIndex(creators, placeholderCreator, item)
    }

    /**
     * Returns null for a position not loaded yet, which getItemViewType maps to the placeholder
     * index when a placeholder is given.
     */
    override fun findItem(position: Int) = getItem(position)

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        // An item not loaded yet has the placeholder row, which binds nothing.
        findItem(position)?.let { holder.bind(it) }
    }

    /**
     * Only the first payload is examined. If it is a non-empty Bundle, the holder's item is
     * updated and onBind gets the Bundle for a partial update, skipping the full bind; any other
     * payload falls through to a full bind. A null item still replaces holder.item but is not
     * bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            (payloads[0] as? Bundle)
                ?.let { if (it.isEmpty) null else it }
                ?.let {
                    val item = findItem(position)
                    holder.item = item
                    if (item != null) {
                        holder.onBind(item, it)
                    }
                    return
                }
        }

        findItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, *> = onCreateViewHolderCreators(
        creators,
        placeholderCreator,
        parent,
        viewType
    )

    override fun onViewRecycled(holder: BaseViewHolder<T, *>) {
        holder.onRecycled()
    }
}
