/*
 * Renders the reply preview. The reply adapter receives only the Reply items among the
 * attachments, and the cancel button, author title and marker are shown together only when the
 * attachments list is non-empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.Observer
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem
import org.zalretix.commons.zalretix_commons.helpers.resolve

internal class ChatFragmentObserve13(private val fragment: ChatFragment) : Observer<ReplyData?> {
    override fun onChanged(data: ReplyData?) {
        fragment.replyAdapter.submitList(data?.attachments?.filterIsInstance<SendMessageItem.Reply>())
        // Null data, null attachments and an empty list all hide the reply UI; one attachment of
        // any kind shows it.
        val show = !data?.attachments.isNullOrEmpty()
        fragment.binding.btnReplyCancel.visibility = if (show) View.VISIBLE else View.GONE
        // The title text is set even while it is hidden, and null data or a null author sets it to
        // null.
        fragment.binding.replyTitle.text = data?.author?.resolve(fragment.requireContext())
        fragment.binding.replyTitle.visibility = if (show) View.VISIBLE else View.GONE
        fragment.binding.replyViewMarker.visibility = if (show) View.VISIBLE else View.GONE
    }
}
