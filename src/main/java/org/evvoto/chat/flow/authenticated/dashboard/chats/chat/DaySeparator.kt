package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime

internal class DaySeparator(
    private val presenter: ChatPresenter,
) {
    suspend operator fun invoke(chatItem: MessageItemAble, nextChatItem: MessageItemAble): ChatItem.Text? {
        val dt1 = chatItem.messageItem.time.toLocalDateTime()
        val dt2 = nextChatItem.messageItem.time.toLocalDateTime()

        // Year and day-of-year are compared, so the same calendar day in different years yields a
        // separator.
        if (dt1.year != dt2.year || dt1.dayOfYear != dt2.dayOfYear) {
            // The label shows the first item's date and time.
            val text = presenter.timeFormatter.format(dt1)
            return ChatItem.Text(StringValue.Dynamic(text))
        }
        return null
    }
}
