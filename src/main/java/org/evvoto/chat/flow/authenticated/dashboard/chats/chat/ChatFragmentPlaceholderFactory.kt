package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.MessagePlaceholderBinding

/**
 * Instance, that creates a [ChatMessagePlaceholder] to be shown while loading chat items.
 */
private object ChatFragmentPlaceholderFactory : (ViewGroup) -> ChatMessagePlaceholder {
    /**
     * Stateless, so a single shared instance builds placeholders for every parent.
     */
    override fun invoke(viewGroup: ViewGroup) = ChatMessagePlaceholder(viewGroup, MessagePlaceholderBinding::inflate)
}
