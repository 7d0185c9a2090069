/*
 * Wraps a list of chat items as one diffable row, so a list adapter can show a whole abusive-chat
 * conversation as a single entry whose equality follows its messages.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatItem
import org.evvoto.chat.helpers.Diffable

class AbusiveChatDetailItem(
    val messages: List<ChatItem>
) : Diffable {
    override fun isSameAs(diffable: Diffable): Any? {
        super.isSameAs(diffable)
        return null
    }

    /**
     * Every instance reports the same id, so two items are told apart only through equals on their
     * message lists.
     */
    override val id get() = "AbusiveChatDetailItem"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbusiveChatDetailItem) return false

        if (messages != other.messages) return false

        return true
    }

    override fun hashCode() = messages.hashCode()

    override fun toString() = "AbusiveChatDetailItem(messages=$messages)"
}
