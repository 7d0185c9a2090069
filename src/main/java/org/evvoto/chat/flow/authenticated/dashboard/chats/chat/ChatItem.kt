/*
 * Models the rows of the chat list as a sealed hierarchy: an encryption notice, a text line with
 * an alignment, and message rows for the other side and for the user. Each row exposes a string id
 * for diffing. The two message rows hand equality and hashing to helper extension functions. Their
 * isSameAs methods compare a row with its previous version of the same subtype and collect each
 * change as a MessageUpdatePayload inside a Bundle under the key payloadData.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Bundle
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.compareMessageMine
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.compareMessageOther
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.messageItemHashCode
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.mineHashCode
import org.evvoto.chat.helpers.Diffable

sealed class ChatItem : Diffable {

    override fun equals(other: Any?): Boolean = when (this) {
        is MessageMine -> this.compareMessageMine(other)
        is MessageOther -> this.compareMessageOther(other)
        else -> super.equals(other)
    }

    /**
     * The MessageOther branch repeats the formula in MessageOther.hashCode, so both places must be
     * edited together to stay consistent.
     */
    override fun hashCode(): Int = when (this) {
        is MessageMine -> this.mineHashCode()
        is MessageOther -> this.message.messageItemHashCode().minus(2046342220).times(31)
            .plus(this.chatWithDeletedUser.hashCode())
        else -> super.hashCode()
    }

    /**
     * Every EncryptionInfo has the same id, so diffing treats any two as the same row. Data-class
     * equality also compares actionFactory, so a new lambda instance makes the row unequal. text
     * and onShowMoreClick only alias title and actionFactory.
     */
    data class EncryptionInfo(val title: StringValue.Static, val actionFactory: () -> Unit) : ChatItem(), Diffable {
        override val id = "EncryptionInfo"
        val text get() = title
        val onShowMoreClick get() = actionFactory
    }

    data class Text @JvmOverloads constructor(val text: StringValue.Dynamic, val alignment: Alignment = Alignment.CENTER) : ChatItem(), Diffable {
        enum class Alignment {
            LEFT,
            CENTER,
            RIGHT,
        }

        /**
         * The id joins the alignment name with the text's string form. The same text with LEFT and
         * with CENTER therefore gives two different ids.
         */
        override val id = "Text_${alignment.name}_$text"
    }

    data class MessageOther(
        val message: MessageItem,
        override val chatWithDeletedUser: Boolean,
    ) : ChatItem(), Diffable, MessageItemAble {
        override val messageItem = message
        override val id: String = message.uuid
        val item get() = message

        // Collects what changed since oldItem so the bound view can update in place.
        override fun isSameAs(oldItem: Diffable): Any? {
            // A null result means the old row is a different subtype, so no partial update is
            // offered. A row of the same subtype always gets a Bundle, which is empty when no
            // tracked field changed.
            val old = oldItem as? MessageOther ?: return null
            val bundle = Bundle()
            val payloads = ArrayList<MessageUpdatePayload>()
            if (message.isLastMessage != old.message.isLastMessage) {
                payloads.add(MessageUpdatePayload.LastMessage(message.isLastMessage))
            }
            // A payload is added whenever either attachment collection differs. An empty list is
            // sent as null, so a list that changes to empty arrives as null.
            if (message.attachments != old.message.attachments || message.localAttachments != old.message.localAttachments) {
                payloads.add(
                    MessageUpdatePayload.Attachment(
                        message.attachments?.takeIf { it.isNotEmpty() },
                        message.localAttachments?.takeIf { it.isNotEmpty() },
                    )
                )
            }
            // Deletion is reported only when a message goes from not deleted to deleted. A change
            // back adds no payload.
            if (message.isDeleted && !old.message.isDeleted) {
                payloads.add(MessageUpdatePayload.MessageDeleted)
            }
            if (payloads.isNotEmpty()) {
                // With no payloads the Bundle has no payloadData key at all.
                bundle.putParcelableArray("payloadData", payloads.toTypedArray())
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean = compareMessageOther(other)
        /**
         * Subtracts the constant, multiplies by 31 and adds the flag's hash, with Int overflow
         * wrapping. For example, a message hash one above the constant with chatWithDeletedUser
         * false gives 31 + 1237 = 1268.
         */
        override fun hashCode(): Int = message.messageItemHashCode().minus(2046342220).times(31).plus(chatWithDeletedUser.hashCode())
    }

    data class MessageMine(
        val message: MessageItem,
        override val chatWithDeletedUser: Boolean,
        val messageUnder: String? = null,
    ) : ChatItem(), Diffable, MessageItemAble {
        override val messageItem = message
        override val id: String = message.uuid
        val item get() = message

        // Collects what changed since oldItem so the bound view can update in place.
        override fun isSameAs(oldItem: Diffable): Any? {
            val old = oldItem as? MessageMine ?: return null
            val bundle = Bundle()
            val payloads = ArrayList<MessageUpdatePayload>()
            if (message.isLastMessage != old.message.isLastMessage) {
                payloads.add(MessageUpdatePayload.LastMessage(message.isLastMessage))
            }
            if (message.attachments != old.message.attachments || message.localAttachments != old.message.localAttachments) {
                payloads.add(
                    MessageUpdatePayload.Attachment(
                        message.attachments?.takeIf { it.isNotEmpty() },
                        message.localAttachments?.takeIf { it.isNotEmpty() },
                    )
                )
            }
            // Only MessageMine tracks messageUnder. It sends ReadOrDelivered with the new value,
            // which is null when the text under the message is removed.
            if (messageUnder != old.messageUnder) {
                payloads.add(MessageUpdatePayload.ReadOrDelivered(messageUnder))
            }
            if (message.isDeleted && !old.message.isDeleted) {
                payloads.add(MessageUpdatePayload.MessageDeleted)
            }
            if (payloads.isNotEmpty()) {
                bundle.putParcelableArray("payloadData", payloads.toTypedArray())
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean = compareMessageMine(other)
        override fun hashCode(): Int = mineHashCode()
    }
}
