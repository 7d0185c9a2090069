package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.Session
import timber.log.Timber

internal suspend fun RoomViewModel.handleSession(session: Session) {
    Timber.tag("RoomEventTag").d("RoomViewModel.initArgs -> wamp.getAutoSessionFlow.onEach $session")

    Timber.tag("RoomEventTag").v("RoomViewModel.init")

    val args = roomArgsInput.value

    // Cancelling first means a repeated session replaces the earlier collector instead of running
    // a second one beside it.
    searchJob?.cancel()
    // Search runs only after the args stay unchanged for 800 ms.
    searchJob = roomArgsState
        .debounce(800)
        .onEach { onSearchChanged(it) }
        .launchIn(viewModelScope)

    upgradeJob?.cancel()
    // The same 800 ms debounce turns a burst of post changes into one call.
    upgradeJob = postsState
        .debounce(800)
        .onEach { onPostsStateChanged(it) }
        .launchIn(viewModelScope)

    // Without a room id the room cannot be observed, so the filter falls back to all rooms
    val roomId = args?.roomId
    val posts = postsLce

    if (roomId != null) {
        // The previous room observer is cancelled so only the current room feeds postsLce.
        dataJob?.cancel()
        dataJob = roomInteractor.observeRoom(roomId, true)
            .onEachSetToLce(posts)
            .onSuccess { room -> onRoomLoaded(room) }
            .launchIn(viewModelScope)
    } else {
        postFilter.value = RoomType.All
        posts.lce.value = null
    }

    sharedModel.bind(viewModelScope, false)

    popupJob?.cancel()
    popupJob = permissionManager.ignoredCodes
        .onEach { onCurrentRoomChanged(args, it) }
        .launchIn(viewModelScope)

    userInteractor.observeUser(false)
        .onEachSetToLceTransform(mainLce) {
            onUserChanged(it)
        }
        .launchIn(viewModelScope)
}
