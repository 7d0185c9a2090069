package org.evvoto.chat.helpers

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Wraps a binding inflate function. Data class equality compares the function objects.
 */
data class PlaceholderCreator<V : ViewBinding> (
    val creator: ((LayoutInflater) -> V)
)
