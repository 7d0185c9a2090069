package org.evvoto.chat.helpers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The row a paging adapter shows for an item that is not loaded yet; it binds nothing.
 */
open class BasePlaceholder<V : ViewBinding>(
    parent: ViewGroup,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> V,
) : BaseViewHolder<Diffable, V>(parent, inflate)
