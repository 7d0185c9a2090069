/*
 * Turns domain Message objects into MessageItem view models for the abusive-chat detail list.
 * mapMessageItemUI compares the current message with its next and previous neighbours to set the
 * author label and grouping flag. It then picks deleted text, decrypted text or emoji-converted
 * plain text, and maps the attachments of the message or its parent through AttachmentPresenter.
 * Decryption goes through the EncryptionClient passed in by the caller, which is why the mapping
 * is a suspend call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import de.evvoto.app.R
import java.time.format.DateTimeFormatter
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.entities.EmojiConverter
import org.evvoto.chat.core.helpers.getAttachmentType
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.AttachmentPresenter
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageItem

class AbusiveChatDetailPresenter(
    private val emojiConverter: EmojiConverter,
    private val attachmentPresenter: AttachmentPresenter
) {

    /**
     * Formats a 24-hour time of hours and minutes, for example 14:05.
     */
    private val chatMessageItemTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * A null string becomes empty before conversion, so the result is never null; the converted
     * text is trimmed before it is returned.
     */
    private fun String?.toDisplayText() = emojiConverter.convert(this.orEmpty(), false).trim().toString()

    // Images first, then documents; other attachment types are dropped
    private fun List<AttachmentMetadata>?.mapAttachments() =
        this.orEmpty()
            .groupBy { it.mimeType.getAttachmentType() }
            .let { attachmentGroup ->
                val imagesMetaData = attachmentGroup.entries.firstNotNullOfOrNull {
                    // Only the first entry whose key is an Image is kept, whereas the document
                    // step below merges every Document key.
                    if (it.key is AttachmentType.Image) {
                        it.value
                    } else {
                        null
                    }
                }

                val fileMetaData = attachmentGroup.filterKeys {
                    it is AttachmentType.Document
                }.flatMap { it.value }

                // Example: metadata for a pdf, a jpg and a png yields the jpg and png first, then
                // the pdf; a null or empty list yields an empty list.
                val sortedUIs = imagesMetaData.orEmpty() + fileMetaData

                sortedUIs.map { attachmentMetadata ->
                    attachmentPresenter.toMessageAttachment(attachment = attachmentMetadata)
                }
            }

    suspend fun mapMessageItemUI(
        messageCurrent: Message,
        messageNext: Message?,
        messagePrevious: Message?,
        position: Int,
        encryptionClient: EncryptionClient,
    ): MessageItem {

        val senderIdCurrent = messageCurrent.author?.id
        val senderIdNext = messageNext?.author?.id

        // The name is shown only when the next message has a different author id, so for authors
        // A, A, B the first A gets no name and the second A does; a null next message differs from
        // any non-null id.
        val senderName = messageCurrent.takeIf {
            senderIdNext != messageCurrent.author?.id
        }?.let {
            StringValue.Dynamic(it.author?.fullName.orEmpty())
        }

        // True for the first message in the list or when the previous author differs; it is passed
        // on as the last flag.
        val incoming = messagePrevious == null || senderIdCurrent != messagePrevious.author?.id
        // A null timeDeleted counts as 0, so only a positive deletion time marks the message as
        // deleted.
        val deleted = (messageCurrent.timeDeleted?.toLong() ?: 0L) > 0

        val timeSent = messageCurrent.timeClientSent?.let {
            StringValue.Dynamic(
                value = it
                    .toLocalDateTime()
                    .format(chatMessageItemTimeFormatter)
            )
        }

        val messageId = messageCurrent.messageUuid.orEmpty()
        // The deleted check comes first, so deleted messages are never sent to the decryption
        // client.
        val message = if (deleted) {
            StringValue.Static(R.string.chat_message_deleted_message)
        } else if (messageCurrent.isEncrypted == true) {
            decryptMessage(
                encryptedMessage = messageCurrent.message, position = position, encryptionClient = encryptionClient
            )
        } else {
            StringValue.Dynamic(messageCurrent.message.toDisplayText())
        }

        // Falls back to 0 when the client send time is missing.
        val timeReceivedServer = messageCurrent.timeClientSent ?: 0L

        val timeUpdatedServer = messageCurrent.timeRead

        val timeSeenServer = messageCurrent.timeReceived

        val attachments = if (deleted) {
            null
        } else {
            when (messageCurrent.messageType) {
                // A forward shows its parent's attachments as its own.
                MessageType.FORWARD -> messageCurrent.parent?.attachments.mapAttachments()
                else -> messageCurrent.attachments.mapAttachments()
            }
        }

        // Forwards get no reply header; other types take the parent's author name when one exists.
        val replyAuthorName = when (messageCurrent.messageType) {
            MessageType.FORWARD -> null
            else -> messageCurrent.parent?.author?.fullName?.let { StringValue.Dynamic(it) }
        }

        val replyMessage = when (messageCurrent.messageType) {
            MessageType.FORWARD -> null
            else -> {
                messageCurrent.parent?.message?.let {
                    when {
                        // The parent's text is decrypted according to the current message's
                        // isEncrypted flag, using the same position.
                        messageCurrent.isEncrypted == true -> decryptMessage(
                            encryptedMessage = it, position = position, encryptionClient = encryptionClient
                        )

                        else -> StringValue.Dynamic(it.toDisplayText())
                    }
                }
            }
        }

        // Only REPLY and ORDINARY messages carry parent attachments; every other type and any
        // deleted message gets null.
        val replyAttachments = if (!deleted) {
            when (messageCurrent.messageType) {
                MessageType.REPLY, MessageType.ORDINARY -> messageCurrent.parent?.attachments.mapAttachments()
                else -> null
            }
        } else null

        val forwarded = messageCurrent.messageType == MessageType.FORWARD

        // Built from the stored message field with no decryption step; null when deleted.
        val message2 = if (!deleted) {
            when (messageCurrent.messageType == MessageType.FORWARD) {
                true -> messageCurrent.parent?.message.toDisplayText()
                else -> messageCurrent.message.toDisplayText()
            }
        } else {
            null
        }

        return MessageItem(
            uuid = messageId,
            message = message,
            timestamp = timeReceivedServer,
            author = senderName,
            last = incoming,
            readTimestamp = timeUpdatedServer,
            deliveredTimestamp = timeSeenServer,
            attachmentData = attachments,
            parentAuthor = replyAuthorName,
            parentAttachmentData = replyAttachments,
            parentMessage = replyMessage,
            isDeleted = deleted,
            isForwarded = forwarded,
            original = messageCurrent,
            isSelected = false,
            isEncrypted = messageCurrent.isEncrypted,
            sentTimeLabel = timeSent,
            messageRaw = message2
        )
    }

    /**
     * A null input returns empty display text without calling the client; a response that is not
     * successful becomes the static unable-to-decrypt string.
     */
    private suspend fun decryptMessage(
        encryptedMessage: String?,
        position: Int,
        encryptionClient: EncryptionClient,
    ): StringValue =
        if (encryptedMessage == null) {
            StringValue.Dynamic(null.toDisplayText())
        } else {
            // The position is passed through unchanged to the client together with the ciphertext.
            val messageResponse = encryptionClient.decryptMessageAsync(encryptedMessage, position)
            when (messageResponse.isSuccess) {
                true -> StringValue.Dynamic(messageResponse.text.toDisplayText())
                else -> StringValue.Static(R.string.chat_message_unable_decrypt)
            }
        }
}
