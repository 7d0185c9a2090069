/*
 * Subscribes to the open chat, by its id, through the view model's API.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class WampEventsChatLoader {

    suspend operator fun ChatViewModel.invoke(collector: FlowCollector<WampNotificationEvent.Chat>) =
        try {
            api.subscribeToChats(listOf(args.id), true)
        } catch (_: Exception) { }
}
