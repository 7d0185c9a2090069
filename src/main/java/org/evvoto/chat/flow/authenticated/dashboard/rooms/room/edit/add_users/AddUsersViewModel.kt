/*
 * Drives a screen for choosing users to add to an existing room. A caller sets AddUsersArgs
 * through intentForData, and the room id from those args, together with the search text, keys a
 * paged list of users who are not yet members. A separate static list builds the toolbar, the
 * search bar and a row of the chosen users. Both lists read and toggle the same selectedUsers
 * LiveData, so a tap in either one updates the other. The add button sends the chosen ids to the
 * room interactor, reports progress through lce, and navigates back once the call succeeds.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThree
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.db.toUser
import org.evvoto.chat.core.domain.MergedRoomUser
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.UniversalUserPagedKey
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SelectedUsersRowItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class AddUsersViewModel @Inject constructor(
    val roomInteractor: RoomInteractor,
    val roomsInteractor: RoomsInteractor,
    val presenter: UserPresenter,
    val permissionManager: PermissionManager,
    val pagedUsersRemoteMediatorCreator: PagedUsersRemoteMediatorCreator,
    val nextPageProvider: PagedUsersNextPageProvider,
) : ViewModel(), MergedLceModel,
    PagedViewModel,
    NavigationViewModel,
    StaticViewModel {

    /**
     * Starts with no value, so pagingFlow's combine emits nothing until intentForData sets it; the
     * add button's `!!` relies on it being set before that button is clicked.
     */
    val roomArgs = MutableLiveData<AddUsersArgs>()

    /**
     * Holds the current selection in the order it was built; taps in both lists pass the tapped
     * user to UserPresenter.createSelectionAdjuster and apply the result through adjust.
     */
    val selectedUsers = MutableLiveData(listOf<Snapshot<User>>())
    val searchText = MutableLiveData("")
    val lce = MutableLce.create<Any?>().asBlocking()

    /**
     * Sorted by snapshot timestamp, ascending; only the paged list reads this sorted copy, while
     * the chip row in staticData uses selectedUsers as stored.
     */
    val sortedSelectedUsers = selectedUsers.map { it.sortedBy { it.timestamp } }

    /**
     * Rebuilt from the latest search text, selection and nextPageProvider's page value; for
     * example, 2 selected users and a counter of 40 give the subtitle arguments (2, 40), and the
     * add button is enabled only while the selection is not empty.
     */
    override val staticData: LiveData<List<Diffable>> =
        combineLatestThree(
            searchText,
            selectedUsers,
            nextPageProvider.pageLiveData
        ) { search, selectedSnapshotList, counter ->
            val toolbarItem = ToolbarItem(
                left = ButtonValue(StringValue.Static(R.string.cancel_button),
                    onClick = {
                        navigation.navigateBack()
                    }),
                right = ButtonValue(StringValue.Static(R.string.room_add_members_add_button),
                    onClick = {
                        val roomId = roomArgs.value!!.roomId
                        val userIds = (selectedUsers.value ?: emptyList()).map { it.item.id }

                        roomInteractor.roomAddUsers(ArrayList(userIds), roomId)
                            .onEachSetToLce(lce)
                            .onSuccess {
                                // Navigation happens only inside onSuccess, so the screen stays
                                // open unless the add call succeeds.
                                navigation.navigateBack()
                            }
                            .launchIn(viewModelScope)
                    },
                    enabled = selectedSnapshotList.isNotEmpty()
                ),
                title = StringValue.Static(R.string.room_advance_users_group_members),
                subtitle = StringValue.Static(
                    R.string.new_group_chat_counter,
                    selectedSnapshotList.size,
                    counter
                )
            )
            // Writing searchText here also changes the paging key, which makes flatMapLatest drop
            // the previous pager.
            val searchBarItem = SearchBarItem(search, onTextChanged = { searchText.value = it })
            val selectedUserItems = selectedSnapshotList.map {
                // Each chip's click sends its user to the same selection adjuster that the paged
                // list uses.
                UserPresenter.buildSelectedItem(
                    presenter, it.item,
                    isItemWrapped = true,
                    onClicked = { selectedItem ->
                        val selectedUser = selectedItem.original as User
                        selectedUsers.adjust(UserPresenter.createSelectionAdjuster(selectedUser))
                    }
                )
            }
            val selectedUsersRowItem = SelectedUsersRowItem(selectedUserItems)
            // The row of selected users is only shown while at least one user is selected
            listOfNotNull(toolbarItem, searchBarItem, selectedUsersRowItem.takeIf { selectedSnapshotList.isNotEmpty() })
        }

    override val navigation = NavigateLiveData()
    /**
     * Merges only the single lce that the add action feeds.
     */
    override val mergedLce: MergedLce = MergedLce(lce)

    /**
     * Searching "an" in room r1 yields PagedRoomNonMemberKey(id = r1, search = "an"); typing "ann"
     * emits a new key, and flatMapLatest cancels the old inner flow. The inner cachedIn(this) is
     * tied to that key's coroutineScope, while the outer cachedIn keeps the combined result for
     * the life of viewModelScope.
     */
    override val pagingFlow: Flow<PagingData<Diffable>> =
        combine(
            searchText.asFlow(),
            roomArgs.asFlow()
        ) { query, roomArgs ->
            UniversalUserPagedKey.PagedRoomNonMemberKey(id = roomArgs.roomId, search = query)
        }.flatMapLatest { pagerKey -> flow { coroutineScope {
            // A fresh pager is created for every key, so each search and room pair pages on its
            // own.
            val mediator = pagedUsersRemoteMediatorCreator.createPager(pagerKey)
            emitAll(mediator.flow.map {
                // Converts each stored user row with toUser and wraps it with null as
                // MergedRoomUser's second value.
                it.map { user ->
                    MergedRoomUser(user.toUser(), null)
                }
            }.cachedIn(this).combine(
                sortedSelectedUsers.asFlow()
            ) { pagingData, selectedUsers ->
                (pagingData to selectedUsers)
            }.combine(
                permissionManager.observePermissionChanges()
            ) { pagingData, permissions ->
                UserPresenter.convertPagedDefaults(presenter, pagingData.first, pagingData.second, onClicked = { item ->
                    val selectedUser = item.original as User
                    selectedUsers.adjust(UserPresenter.createSelectionAdjuster(selectedUser))
                }, permissions = permissions)
            })
        } } }.cachedIn(viewModelScope)

    /**
     * Returns a fresh empty list on each read.
     */
    override val ignoredCodes: List<Int> get() = emptyList()

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    /** Shows the people who can be added to the room in [args]. */
    fun intentForData(args: AddUsersArgs) {
        // Combined with searchText's initial empty string, this first value produces the first
        // paging key; setting other args later re-keys the list.
        roomArgs.value = args
    }

    /**
     * Takes the same back navigation as the toolbar's cancel button.
     */
    fun requestClose() = navigation.navigateBack()
}
