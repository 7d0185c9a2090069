/*
 * Builds one chat list item from a domain Message. It picks the body text (a deleted placeholder,
 * decrypted text or cleaned text), the reply preview, the attachments and, in group chats, the
 * sender name. Calls must follow list order because state is shared with the caller. lastMessage
 * holds the previously built message. messagesToResetState collects the uuids of earlier messages
 * in a same-day, same-author run, which SenderNameHider checks when given the same list.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import de.evvoto.app.R
import kotlin.jvm.internal.Ref
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.interactors.EncryptionClient

internal class MessageRowBuilder(
    private val presenter: ChatPresenter,
    private val lastMessage: Ref.ObjectRef<Message?>,
    private val encryptionClient: EncryptionClient,
    private val messagesToResetState: MutableList<String>
) {
    @Suppress("CyclomaticComplexMethod")
    suspend operator fun invoke(message: Message): ChatItem {
        val mine = message.author?.id == presenter.userDataProvider.id

        // Only one-to-one chats (groupChat exactly false) with another participant marked deleted
        // set this. A null groupChat or users list gives false.
        val shouldShowUser = presenter.chat.groupChat == false &&
            presenter.chat.users?.any { it.id != presenter.userDataProvider.id && it.deleted } == true

        val senderName = if (!mine && message.author?.id != null && presenter.chat.groupChat == true) {
            presenter.resolveSender(message.author?.id)
        } else {
            null
        }

        // Only day-of-year is compared, so the same date in different years counts as the same
        // day. With no previous message, a message that has a send time starts a new sequence.
        val isInNewSequence = lastMessage.element?.timeClientSent?.toLocalDateTime()?.dayOfYear != message.timeClientSent?.toLocalDateTime()?.dayOfYear ||
            lastMessage.element?.author?.id != message.author?.id

        // same day and same author as the previous message: the previous one's sender name is hidden later
        if (!isInNewSequence) {
            // The previous message's uuid is recorded, not this one's, so in a same-author run
            // every message except the last one built is marked.
            lastMessage.element?.messageUuid?.let {
                messagesToResetState.add(it)
            }
        }

        val newSequence = isInNewSequence
        // Only a positive timeDeleted means deleted. Null or 0 does not.
        val isDeleted = message.timeDeleted?.let { it > 0 } ?: false
        val isForwarded = message.messageType == MessageType.FORWARD

        val messageText = when {
            isDeleted -> StringValue.Static(R.string.chat_message_deleted_message)

            isForwarded -> {
                // Shows the parent's text, falling back to the message's own text when the
                // parent's is null or blank. The forward's own isEncrypted flag decides whether to
                // decrypt.
                val forwardedMessage = message.parent?.message?.ifBlank { null } ?: message.message.orEmpty()

                if (message.isEncrypted == true) {
                    presenter.decryptTextAsync(forwardedMessage, message.author?.id, encryptionClient)
                } else {
                    StringValue.Dynamic(presenter.cleanText(forwardedMessage))
                }
            }

            message.isEncrypted == true -> presenter.decryptTextAsync(message.message.orEmpty(), message.author?.id, encryptionClient)

            else -> StringValue.Dynamic(presenter.cleanText(message.message))
        }
        val replyMessage = when {
            // Forwards never get a reply preview. The parent's isEncrypted flag decides
            // decryption, and the current message's author id is passed as the sender.
            message.messageType != MessageType.FORWARD && message.parent?.message != null ->
                if (message.parent?.isEncrypted == true) {
                    presenter.decryptTextAsync(message.parent!!.message.orEmpty(), message.author?.id, encryptionClient)
                } else {
                    StringValue.Dynamic(presenter.cleanText(message.parent!!.message))
                }
            else -> null
        }

        // Holds the cleaned stored text, which is not decrypted for encrypted messages.
        val text = if (isDeleted) {
            null
        } else {
            presenter.cleanText(message.message)
        }
        val attachments = when {
            isDeleted -> emptyList()
            // Forwards show the parent's attachments in place of their own.
            message.messageType == MessageType.FORWARD -> presenter.groupAttachments(message.parent?.attachments)
            else -> presenter.groupAttachments(message.attachments)
        }
        val replySender = when {
            message.messageType == MessageType.FORWARD -> null
            else -> message.parent?.author?.let {
                presenter.userPresenter.displayNameOf(
                    it
                )
            }
        }

        val replyAttachments = when {
            isDeleted -> null
            // Only reply and ordinary messages show the parent's attachments. Deleted messages and
            // other types get null.
            message.messageType == MessageType.REPLY || message.messageType == MessageType.ORDINARY -> {
                presenter.groupAttachments(message.parent?.attachments)
            }

            else -> null
        }

        // A missing uuid becomes an empty string and a missing send time becomes 0.
        val messageItem = MessageItem(
            uuid = message.messageUuid.orEmpty(),
            text = messageText,
            time = message.timeClientSent ?: 0,
            senderName = senderName,
            newSequence = newSequence,
            timeRead = message.timeRead,
            timeReceived = message.timeReceived,
            attachments = attachments,
            replySender = replySender,
            replyText = replyMessage,
            replyAttachments = replyAttachments,
            isDeleted = isDeleted,
            isForwarded = isForwarded,
            isEncrypted = message.isEncrypted,
            originalMessage = message,
            plainText = text
        )

        // Runs after the sequence check so the next call compares against this message.
        lastMessage.element = message

        return if (mine) {
            ChatItem.MessageMine(messageItem, shouldShowUser)
        } else {
            ChatItem.MessageOther(messageItem, shouldShowUser)
        }
    }
}
