/*
 * Turns chat messages into display values: it orders attachments, decrypts and cleans message
 * text, and looks up sender names in the current chat. The chat property must be assigned before
 * resolveSender runs or before MessageRowBuilder reads it. DaySeparator reads timeFormatter to
 * label day changes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.Context
import de.evvoto.app.R
import java.time.format.DateTimeFormatter
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.entities.EmojiConverter
import org.evvoto.chat.core.helpers.getAttachmentType
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.presenters.UserPresenter

class ChatPresenter(
    val userDataProvider: UserDataProvider,
    private val emojiConverter: EmojiConverter,
    private val attachmentPresenter: AttachmentPresenter,
    val userPresenter: UserPresenter,
    val context: Context
) : Loggable by LoggableImpl("MessagesProcess", false) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var chat: Chat
    /**
     * "HH" is hour-of-day 0-23, so midnight prints as 00; 09:07 on the 5th of March gives "05 Mar
     * 09:07" in an English locale.
     */
    val timeFormatter = DateTimeFormatter.ofPattern("dd MMM HH:mm")

    /**
     * A null list is treated as empty. Attachments are grouped by the type derived from their MIME
     * type. The first image group comes first, then every document group flattened, and
     * attachments of any other type are dropped. With one key per type, [doc1, img, doc2] gives
     * [img, doc1, doc2].
     */
    fun groupAttachments(attachments: List<AttachmentMetadata>?): List<MessageAttachment> =
        (attachments ?: emptyList())
            .groupBy { getAttachmentType(it.mimeType) }
            .let {
                val images = it.entries.firstOrNull { (type, _) -> type is AttachmentType.Image }?.value
                val docs = it.mapNotNull { (type, messages) ->
                    if (type is AttachmentType.Document) messages else null
                }.flatten()

                ((images ?: emptyList()) + docs)
            }.map { attachmentPresenter.toMessageAttachment(it) }

    suspend fun decryptTextAsync(text: String, authorId: Int?, encryptionClient: EncryptionClient): StringValue {
        // A null sender is passed when the author is the current user, so the user's own messages
        // are decrypted without a sender id.
        val senderId = authorId.takeIf { it != userDataProvider.id }
        val decryptionMessageResult = encryptionClient.decryptMessageAsync(text, senderId)

        return if (decryptionMessageResult.isSuccess) {
            StringValue.Dynamic(cleanText(decryptionMessageResult.text))
        } else {
            // An unsuccessful result shows the static unable-to-decrypt string instead of any
            // text.
            StringValue.Static(R.string.chat_message_unable_decrypt)
        }
    }

    /**
     * Null becomes empty, then the text is emoji-converted and trimmed.
     */
    fun cleanText(text: String?): String =
        (text.orEmpty()).let { emojiConverter.convert(it.orEmpty(), false).trim() }

    /**
     * Returns null when the chat has no users list or no user matches authorId.
     */
    fun resolveSender(authorId: Int?): StringValue? =
        chat.users?.firstOrNull { user -> user.id == authorId }?.let { userPresenter.displayNameOf(it) }
}
