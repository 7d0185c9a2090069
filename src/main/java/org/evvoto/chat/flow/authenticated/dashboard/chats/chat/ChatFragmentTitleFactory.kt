package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.ViewGroup

/**
 * Instance, that creates a [TitleViewHolder] for the chat list.
 */
private object ChatFragmentTitleFactory : (ViewGroup) -> TitleViewHolder {
    /**
     * Stateless object; every call builds a new holder for the given parent.
     */
    override fun invoke(viewGroup: ViewGroup) = TitleViewHolder(viewGroup)
}
