package org.evvoto.chat.flow.authenticated.dashboard.rooms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate

/**
 * The list of rooms to switch to from inside a room. A click opens the room in the shared room
 * view model and closes the list.
 */
@HiltViewModel
class RoomsViewModel @Inject constructor(
    private val roomsInteractor: RoomsInteractor
) : ViewModel(), MergedLceModel, NavigationViewModel {

    private val roomsLce = MutableLce.create<Any?>()
    override val mergedLce = MergedLce(roomsLce)
    override val ignoredCodes: List<Int> = emptyList()
    override val navigation = NavigateLiveData()

    val mainLce = MutableLiveData<List<RoomItem>>()

    /** Actions run with the dashboard's, the room's nav controller, and the room view model. */
    val logger = MutableLiveData<((NavController) -> Unit)?>()
    val loadingState = MutableLiveData<((NavController) -> Unit)?>()
    val roomArgsInput = MutableLiveData<((RoomViewModel) -> Unit)?>()

    val upgradeInteractor = ToastViewModelDelegate()

    private var loadJob: Job? = null

    fun load() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            roomsInteractor.observeRooms().collect { state ->
                when (state) {
                    is LceState.Loading -> roomsLce.loading.value = state.loading
                    is LceState.Error -> {
                        roomsLce.loading.value = false
                        roomsLce.error.value = state.error
                    }
                    is LceState.Content -> {
                        roomsLce.loading.value = false
                        val rooms = state.data.sortedBy { it.order }
                        roomsLce.data.value = rooms
                        mainLce.value = rooms.map { room ->
                            RoomItem.Item(
                                title = room.name.orEmpty(),
                                isLocked = room.active == false,
                                unread = room.unReadCount?.takeIf { it > 0 }?.toString(),
                                original = room
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Picking the open room again only closes the list (the sheet it is shown in); the room's own
     * screens go back to its feed.
     */
    fun onItemClicked(currentRoomArgs: RoomArgs?, roomId: Int?) {
        if (currentRoomArgs?.roomId != roomId || currentRoomArgs?.filter != RoomArgs.Filter.ALL) {
            roomArgsInput.value = { roomViewModel ->
                roomViewModel.setArgs(RoomArgs(roomId, RoomArgs.Filter.ALL, null))
                roomArgsInput.value = null
            }
        }
        loadingState.value = { navController ->
            navController.popBackStack(R.id.roomFragment, false)
            loadingState.value = null
        }
        navigation.navigateBack()
    }
}
