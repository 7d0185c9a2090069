package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.entities.WampNotificationEvent

class WampEventsChatHandler {

    /**
     * Unlike the loader, exceptions from subscribing reach the caller here.
     */
    suspend operator fun ChatViewModel.invoke(event: WampNotificationEvent.Chat) =
        api.subscribeToChats(listOf(args.id), true)
}
