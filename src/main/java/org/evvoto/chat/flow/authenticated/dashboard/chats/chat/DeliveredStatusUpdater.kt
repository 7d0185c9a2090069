/*
 * Adds a read or delivered label under the current user's messages as a list is walked one item at
 * a time, giving at most one label of each kind. The two flags are caller-owned references that
 * persist across calls, so the caller resets them to start a new pass. Once both flags are set,
 * every later item is returned unchanged.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import de.evvoto.app.R
import kotlin.jvm.internal.Ref

internal class DeliveredStatusUpdater(
    private val isShowingDelivered: Ref.BooleanRef,
    private val isShowingRead: Ref.BooleanRef,
    private val presenter: ChatPresenter
) {
    suspend operator fun invoke(chatItem: ChatItem): ChatItem {
        var finalChatItem = chatItem
        val messageMine = chatItem as? ChatItem.MessageMine
        val messageOther = chatItem as? ChatItem.MessageOther

        // a message from someone else ends the status search
        if (messageOther != null) {
            isShowingDelivered.element = true
            isShowingRead.element = true
        }

        if (!isShowingRead.element && messageMine != null) {
            val messageRead = messageMine.item.readTimestamp

            // Null and 0 both mean not read. Setting the delivered flag here as well means a read
            // label also blocks any delivered label on later items.
            if (messageRead != null && messageRead != 0L) {
                isShowingRead.element = true
                isShowingDelivered.element = true
                finalChatItem = messageMine.copy(messageUnder = presenter.context.getString(R.string.chat_message_read))
            }
        }

        if (!isShowingDelivered.element && messageMine != null) {
            val messageReceived = messageMine.item.deliveredTimestamp

            // A message is only labelled delivered while no read label has been given.
            if (messageReceived != null && messageReceived != 0L) {
                isShowingDelivered.element = true
                finalChatItem = messageMine.copy(messageUnder = presenter.context.getString(R.string.chat_message_delivered))
            }
        }
        return finalChatItem
    }
}
