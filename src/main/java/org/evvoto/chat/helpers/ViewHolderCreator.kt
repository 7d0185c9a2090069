package org.evvoto.chat.helpers

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * See [BaseListAdapter]
 */
data class ViewHolderCreator<T, V : ViewBinding>(
    val clazz: Class<*>,
    val creator: (inflater: LayoutInflater) -> V,
)
