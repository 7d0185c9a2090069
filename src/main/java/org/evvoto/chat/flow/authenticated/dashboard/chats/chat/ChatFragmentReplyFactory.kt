package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.ViewGroup
import org.evvoto.chat.flow.authenticated.dashboard.chats.ReplyUploadViewHolder

/**
 * Instance, that creates a [ReplyUploadViewHolder] for the reply adapter.
 */
private object ChatFragmentReplyFactory : (ViewGroup) -> ReplyUploadViewHolder {
    /**
     * Stateless object; every call builds a new upload holder for the given parent view group.
     */
    override fun invoke(viewGroup: ViewGroup) = ReplyUploadViewHolder(viewGroup)
}
