package org.evvoto.chat.helpers

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class BaseListAdapter<T: Diffable>(
    private val creators: List<ViewHolderCreator<*>>
): ListAdapter<T, BaseViewHolder<T, *>>(IdDiffCallback<T>()), BaseAdapter<T> {

    constructor(vararg creators: ViewHolderCreator<*>) : this(creators.toList())

    override fun getItemViewType(position: Int): Int {
        val item = findItem(position)
        // Passes no placeholder creator, so an item whose class has no creator makes
        // findCreatorIndex throw.
        return findCreatorIndex(creators, null, item)
    }

    override fun findItem(position: Int) = getItem(position)

    // Screens build their rows with listOf and keep a null for each row whose condition fails; no
    // creator shows null, so those are left out here (a list without nulls is handed on as it is,
    // so that the same list submitted again is not diffed again).
    override fun submitList(list: List<T>?) = super.submitList(list?.let { rows -> if ((rows as List<T?>).contains(null)) rows.filterNotNull() else rows })

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        holder.bind(findItem(position))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int, payloads: MutableList<Any>) {
        // A non-empty Bundle as the first payload means a partial update, handled by onBind
        // instead of a full bind. Any other payload falls through to bind.
        if (payloads.isNotEmpty()) {
            (payloads[0] as? Bundle)
                ?.let { if (it.isEmpty) null else it }
                ?.let {
                    val item = findItem(position)
                    // holder.item is kept current even when only some fields are rebound.
                    holder.item = item
                    if (item != null) {
                        holder.onBind(item, it)
                    }
                    return
                }
        }

        holder.bind(findItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, *> = onCreateViewHolderCreators(
        creators,
        null,
        parent,
        viewType
    )

    override fun onViewRecycled(holder: BaseViewHolder<T, *>) {
        holder.onRecycled()
    }
}
