/*
 * Shared base for report rows. Its final bind zeroes the root's top margin in compact mode. It
 * then calls the subclass's bindItem and sets a root click listener that passes the item to
 * onItemSelected. Because subclasses cannot override bind, this order always holds.
 */
package org.evvoto.chat.flow.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickListener

abstract class BaseAbusiveViewHolder<T : AbusiveItem, V : ViewBinding>(
    parent: ViewGroup,
    bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> V,
    private val compact: Boolean = false,
    private val onItemSelected: (T) -> Unit
) : BaseViewHolder<T, V>(parent, bindingInflater) {

    final override fun bind(item: T) {
        // Compact rows drop their top margin
        if (compact) {
            // Casts to MarginLayoutParams, so the root needs margin-capable layout params.
            val layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
            }
            binding.root.layoutParams = layoutParams
        }

        bindItem(item)
        binding.root.setClickListener {
            onItemSelected.invoke(item)
        }
    }

    abstract fun bindItem(item: AbusiveItem)
}
