/*
 * Exposes the chat list as a stream of loading/content/error states that reloads whenever a
 * chat-related push event arrives. Events from the shared event processor are filtered and turned
 * into reload triggers, with one extra trigger at start. The triggers are debounced, and each one
 * restarts a cached-then-refreshed read from the chat store. Saving and leaving chats go through
 * the API; leaving also updates the local repository and records one tracking event per chat, but
 * only after success.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toLceStateMapped
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.entities.Event
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.WampNotificationEvent

class ChatsInteractorImpl(
    private val chatsStore: Store<Unit, List<Chat>>,
    private val chatRepository: ChatRepository,
    private val eventProcessor: EventProcessor,
    private val api: Api,
    private val eventTracker: EventTracker
) : ChatsInteractor {

    override fun getChats(): Flow<LceState<List<Chat>>> {
        // Only chat, forward and delete notifications count as triggers; their content is dropped,
        // since each trigger just forces a full reload of the list.
        return eventProcessor.eventFlow.filter {
            it is WampNotificationEvent.Chat || it is WampNotificationEvent.MessageForward || it is WampNotificationEvent.MessageDelete
        }.map { Unit }
            .onStart { emit(Unit) }
            //Prevent storms of chats updates
            .debounce(400)
            .flatMapLatest {
                // Each trigger cancels the previous store stream. A cached request with refresh
                // set to true emits stored data first and then fetches fresh data. For example,
                // three events within 400 ms give one reload, started 400 ms after the last event.
                chatsStore.stream(StoreRequest.cached(Unit, refresh = true))
                    .toLceStateMapped { chats ->
                        // Hide chats without content: no message excerpt and no attachment
                        chats.filter { chat ->
                            listOfNotNull(chat.lastMessageExcerpt).isNotEmpty() || chat.lastMessageContainsAttachment == true
                        }
                    }
                    .distinctUntilChanged()
            }
    }

    /**
     * Sends the chats straight to the API and passes the forced flag through unchanged.
     */
    override suspend fun saveChat(chats: List<Chat>, forced: Boolean) {
        api.storeChats(chats, forced = forced)
    }

    override fun leaveFromRoom(chats: List<ChatSimpleInfo>): Flow<LceState<Unit>> {
        // The server leave call runs before any local update, so if it throws, the repository is
        // not touched and the flow ends in an error state.
        return flowLce {
            val chatsToDelete =
                chats.map { chat -> chat }.also { chatsList -> api.leaveChats(chatsList.map { chat -> chat.id }) }
            chatsToDelete.forEach { chat ->
                chatRepository.update(chat.id)
            }
        }.onSuccess {
            // Tracking runs only on success and sends one event for each chat passed in, chosen by
            // its group flag.
            chats.forEach {
                if (it.isGroupChat) {
                    eventTracker.trackEvent(Event.USER_DELETED_GROUP_CHAT.eventName)
                } else {
                    eventTracker.trackEvent(Event.USER_DELETED_SINGLE_CHAT.eventName)
                }
            }
        }
    }
}
