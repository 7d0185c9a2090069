package org.evvoto.chat.helpers

import android.view.ViewGroup

/**
 * See [BaseListAdapter]: items of exactly [clazz] are shown in the holder that [creator] makes.
 */
data class ViewHolderCreator<T>(
    val clazz: Class<T>,
    val creator: (parent: ViewGroup) -> BaseViewHolder<*, *>,
)
