package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.Session
import org.evvoto.chat.core.domain.Room
import timber.log.Timber

internal suspend fun RoomViewModel.handleSession(session: Session) {
    Timber.tag("RoomEventTag").d("RoomViewModel.initArgs -> wamp.observeEvents.onEach $session")

    val args = roomArgsInput.value

    upgradeJob?.cancel()
    // The 800 ms debounce turns a burst of posts shown unread into one mark-as-read call.
    upgradeJob = postsState
        .debounce(800)
        .onEach { onRemoveMembers(it) }
        .launchIn(viewModelScope)

    // Without a room id the room cannot be observed, so the filter falls back to all rooms
    val roomId = args?.roomId
    val posts = postsLce

    if (roomId != null) {
        // The previous room observer is cancelled so only the current room feeds postsLce.
        dataJob?.cancel()
        dataJob = roomInteractor.observeRoomsByFilter(roomId, true)
            .map<LceState<Room>, LceState<Room?>> { state ->
                if (state is LceState.Content) LceState.Content(state.data) else state as LceState<Room?>
            }
            .onEachSetToLce(posts)
            .onSuccess { room -> onRoomLoaded(room) }
            .launchIn(viewModelScope)
    } else {
        postFilter.value = RoomType.All
        posts.data.value = null
    }

    sharedModel.refreshUser(viewModelScope, false)

    popupJob?.cancel()
    popupJob = permissionManager.observePermissions()
        .onEach { onPermissions(it, args) }
        .launchIn(viewModelScope)

    // The upgrade teaser shows when the signed-in user can upgrade.
    userInteractor.getCurrentUser(false)
        .onEachSetToLceTransform(mainLce) { checkUpgrade(it) }
        .launchIn(viewModelScope)
}
