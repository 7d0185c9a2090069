package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.evvoto.chat.app.NavGraphRoomDirections
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.navigationOf
import org.evvoto.chat.helpers.ToastViewModelDelegate

/**
 * The list of rooms to switch to from inside a room, after the feed's filters (and problem
 * management for a problem manager). A click opens the room or filter in the shared room view
 * model and closes the list.
 */
@HiltViewModel
class RoomsViewModel @Inject constructor(
    private val roomsInteractor: RoomsInteractor,
    private val permissionManager: PermissionManager,
    @ApplicationContext private val context: Context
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
            // The rooms' loading states are shown as they come and kept out of combine, which waits for the permissions'
            // first values and would otherwise hand on the Loading that followed the rooms, not the rooms.
            combine(
                roomsInteractor.observeRooms().onEach { if (it is LceState.Loading) roomsLce.loading.value = it.loading }.filter { it !is LceState.Loading },
                permissionManager.hasPermissionsForContent(Content.ProblemManagement),
                permissionManager.hasPermissionsForContent(Content.RoomCreate),
                ::Triple
            ).collect { (state, problemManager, roomCreator) ->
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
                        mainLce.value = staticItems(problemManager, roomCreator) + rooms.map { room ->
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
     * The feed's filters over all rooms; problem management opens its own screen in the room tab.
     * Last, for who may create rooms, the row that opens room creation (its id only has to be one).
     */
    private fun staticItems(problemManager: Boolean, roomCreator: Boolean) = listOf(
        RoomArgs.Filter.ALL to (R.drawable.ic_group_294 to R.string.space_all_posts),
        RoomArgs.Filter.MY to (R.drawable.ic_person to R.string.space_my_posts),
        RoomArgs.Filter.BOOKMARKED to (R.drawable.ic_bookmark to R.string.space_bookmarks_posts),
        RoomArgs.Filter.KNOWLEDGEWORTHY to (R.drawable.ic_star to R.string.space_knowledgeworthy_posts),
        RoomArgs.Filter.PROBLEM_MANAGEMENT to (R.drawable.ic_admin__32px_ to R.string.space_problem_reports),
    ).filter { (filter, _) -> problemManager || filter != RoomArgs.Filter.PROBLEM_MANAGEMENT }.map { (filter, row) ->
        RoomItem.StaticItem(row.first, context.getString(row.second), filter, onClick = {
            if (filter == RoomArgs.Filter.PROBLEM_MANAGEMENT) onProblemManagementClicked() else onItemClicked(null, null, filter)
        })
    } + listOfNotNull(
        RoomItem.StaticItem(R.drawable.ic_new_group_circle_48px, context.getString(R.string.space_detail_view_screen_title), RoomArgs.Filter.ALL, onClick = {
            navigation.navigateTo(navigationOf(ActionOnlyNavDirections(R.id.action_roomCreate)))
        }).takeIf { roomCreator }
    )

    private fun onProblemManagementClicked() {
        loadingState.value = { navController ->
            if (navController.currentDestination?.id != R.id.problemManagmentFragment) {
                navController.navigate(NavGraphRoomDirections.actionToProblemManagmentFragment())
            }
            loadingState.value = null
        }
        navigation.navigateBack()
    }

    /**
     * Picking the open room or filter again only closes the list (the sheet it is shown in); the
     * room's own screens go back to its feed.
     */
    fun onItemClicked(currentRoomArgs: RoomArgs?, roomId: Int?, filter: RoomArgs.Filter = RoomArgs.Filter.ALL) {
        if (currentRoomArgs?.roomId != roomId || currentRoomArgs?.filter != filter) {
            roomArgsInput.value = { roomViewModel ->
                roomViewModel.setArgs(RoomArgs(roomId, filter, null))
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
