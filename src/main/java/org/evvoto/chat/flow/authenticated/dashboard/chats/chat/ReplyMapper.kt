/*
 * Turns a selected message item into reply preview data, paired with the resolved sender name.
 * Each attachment becomes a reply entry, and the message text, if present, is appended last.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem

class ReplyMapper(private val viewModel: ChatViewModel) : ((MessageItem?) -> ReplyData?) {
    override fun invoke(p1: MessageItem?): ReplyData? {
        // A null item gives no reply data at all.
        val item = p1 ?: return null
        val message = item.original
        // If the author is missing or cannot be resolved, the name is an empty dynamic string
        // rather than null.
        val author = viewModel.chatPresenter.resolveSender(message.author?.id) ?: StringValue.Dynamic("")
        // Documents show their name and set the flag to true. Images carry their URL. Any other
        // attachment kind is dropped.
        val attachmentReplies = item.attachments?.mapNotNull {
            when (it) {
                is MessageAttachment.Document -> SendMessageItem.Reply(StringValue.Dynamic(it.name ?: ""), null, true)
                is MessageAttachment.Image -> SendMessageItem.Reply(null, FileType.Url(it.image?.imageList), false)
                else -> null
            }
        } ?: emptyList()
        val messageReply = if (message.message.isNullOrEmpty()) null else SendMessageItem.Reply(item.message, null, false)
        return ReplyData(attachmentReplies + listOfNotNull(messageReply), author)
    }
}
