package org.evvoto.chat.helpers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row of [BaseListAdapter] or [BasePagingDataAdapter]: inflates its binding into [parent]
 * (unattached) and keeps the item it shows in [item].
 */
abstract class BaseViewHolder<T : Diffable, V : ViewBinding>(
    parent: ViewGroup,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> V,
    val binding: V = inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root) {

    var item: T? = null

    open fun bind(item: T) {
        this.item = item
        onBindItem(item)
    }

    open fun onBindItem(item: T) = Unit

    /** A partial update: [payload] holds the fields that changed. Binds the whole row by default. */
    open fun onBind(item: T, payload: Bundle?) = bind(item)

    open fun onRecycled() = Unit
}
