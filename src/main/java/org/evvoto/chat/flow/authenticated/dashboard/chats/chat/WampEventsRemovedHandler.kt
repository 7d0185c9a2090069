/*
 * Handles this user's removal from the open chat by posting an error notice with the chat title,
 * then navigating back from chatFragment.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.entities.WampNotificationEvent

class WampEventsRemovedHandler {

    suspend operator fun ChatViewModel.invoke(event: WampNotificationEvent.ChatSubscriberRemoved) {
        // Null when no chat has loaded, which leaves the title empty.
        val chat = chatBlockingLce.data.value as Chat?
        val label = chat?.let { chatRoomPresenter.resolveTitle(it) } ?: StringValue.dynamic("")
        popupNotificationLiveData.postError(
            StringValue.Static(R.string.member_remove_from_chat, *arrayOf(label))
        )
        sharedReportChatViewModel.navigation.navigatePop(R.id.chatFragment, true)
    }
}
