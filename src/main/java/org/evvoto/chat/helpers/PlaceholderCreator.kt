package org.evvoto.chat.helpers

import android.view.ViewGroup

/**
 * Wraps the function that makes the placeholder row. Data class equality compares the function
 * objects.
 */
data class PlaceholderCreator<V : BaseViewHolder<*, *>> (
    val creator: ((ViewGroup) -> V)
)
