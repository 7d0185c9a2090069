package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.ViewGroup

/**
 * Instance, that creates a [EncryptionInfoViewHolder] for the chat list.
 */
private object ChatFragmentEncryptionInfoFactory : (ViewGroup) -> EncryptionInfoViewHolder {
    /**
     * Stateless object; every call builds a new holder for the given parent.
     */
    override fun invoke(viewGroup: ViewGroup) = EncryptionInfoViewHolder(viewGroup)
}
