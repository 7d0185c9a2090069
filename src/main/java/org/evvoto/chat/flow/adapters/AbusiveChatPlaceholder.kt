/*
 * Placeholder row for the abusive-chat list, inflating its own binding through the BasePlaceholder
 * constructor.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.AbusiveChatItemPlaceholderBinding
import org.evvoto.chat.helpers.BasePlaceholder

class AbusiveChatPlaceholder(parent: ViewGroup) : BasePlaceholder<AbusiveChatItemPlaceholderBinding>(
    parent,
    AbusiveChatItemPlaceholderBinding::inflate
)
