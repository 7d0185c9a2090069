/*
 * Reacts to new room args by tracking a screen visit for their filter and restarting four event
 * collectors in the view model's scope. Each collector is kept in a view model job field, and the
 * old one is cancelled first, so repeated calls do not pile up subscriptions. Room-left and
 * room-removed events are filtered by event type and by these args before they reach the view
 * model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.Screen

internal class InitArgsObserver(
    private val viewModel: RoomViewModel,
) : (RoomArgs?) -> Unit {

    override fun invoke(value: RoomArgs?) {
        viewModel.eventTracker.trackScreen(
            when (value?.filter) {
                RoomArgs.Filter.MY -> Screen.USER_VISITED_MY_POSTS
                RoomArgs.Filter.BOOKMARKED -> Screen.USER_VISITED_BOOKMARKED_POSTS
                RoomArgs.Filter.KNOWLEDGEWORTHY -> Screen.USER_VISITED_KNOWLEDGEWORTHY_POSTS
                else -> Screen.USER_VISITED_ALL_POSTS
            }
        )
        viewModel.postsJob?.cancel()
        viewModel.postsJob = viewModel.eventProcessor.eventFlow
            .onEach { viewModel.onWampEvent(it) }
            .launchIn(viewModel.viewModelScope)

        viewModel.headerJob?.cancel()
        viewModel.headerJob = RoomSubscriberLeftFilter(RoomSubscriberLeftTypeFilter(viewModel.eventProcessor.eventFlow), value)
            .onEach { viewModel.onRoomSubscriberLeft() }
            .launchIn(viewModel.viewModelScope)

        viewModel.loadingJob?.cancel()
        viewModel.loadingJob = RoomSubscriberRemovedFilter(RoomSubscriberRemovedTypeFilter(viewModel.eventProcessor.eventFlow), value)
            .onEach { viewModel.onRoomSubscriberRemoved() }
            .launchIn(viewModel.viewModelScope)

        viewModel.selectionJob?.cancel()
        // Session events drop nulls and wait for 200 ms of quiet. A value equal to the last one
        // handled is skipped.
        viewModel.selectionJob = viewModel.wamp.observeEvents()
            .filterNotNull()
            .debounce(200L)
            .distinctUntilChanged()
            .onEach { viewModel.handleSession(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
