/*
 * Wraps the message placeholder binding in BasePlaceholder, passing on the container and the
 * inflater function that builds the binding.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import org.evvoto.chat.app.databinding.MessagePlaceholderBinding
import org.evvoto.chat.helpers.BasePlaceholder

class ChatMessagePlaceholder(
    container: ViewGroup,
    inflater: Function3<LayoutInflater, ViewGroup, Boolean, MessagePlaceholderBinding>,
) : BasePlaceholder<MessagePlaceholderBinding>(container, inflater)
