/*
 * Narrows chat paging data to flagged messages when the screen shows the chat part.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.paging.PagingData
import androidx.paging.filter
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ScreenStateType

internal fun filterChatPart(
    pagingData: PagingData<ChatItem>,
    screenType: ScreenStateType?,
): PagingData<ChatItem> {
    // A null or any other screen state returns the input unchanged.
    val data = when (screenType) {
        ScreenStateType.CHAT_PART -> pagingData.filter(::isFlaggedMessage)
        else -> pagingData
    }
    return data
}
