package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.evvoto.chat.core.entities.WampNotificationEvent

class WampEventsChatHandler {

    /**
     * Unlike the loader, exceptions from subscribing reach the caller here.
     */
    suspend operator fun ChatViewModel.invoke(event: WampNotificationEvent.Chat) =
        api.subscribeToChats(listOf(args.id), true)
}

/**
 * While [scope] runs, each new message of the open chat marks it delivered and read, and this
 * user's removal from the chat shows the notice and leaves it.
 */
fun ChatViewModel.observeWampEvents(scope: CoroutineScope) {
    ObserveWampEventsFilter2(ObserveWampEventsFilterIsInstance1(eventProcessor.eventFlow), this)
        .filter { it.message.chatroomId == args.id }
        .onEach { runCatching { with(WampEventsChatHandler()) { this@observeWampEvents.invoke(it) } } }
        .launchIn(scope)
    ObserveWampEventsFilter4(ObserveWampEventsFilter3(ObserveWampEventsFilterIsInstance2(eventProcessor.eventFlow), this), this)
        .filter { it.data.userId == userDataProvider.id }
        .onEach { with(WampEventsRemovedHandler()) { this@observeWampEvents.invoke(it) } }
        .launchIn(scope)
}
