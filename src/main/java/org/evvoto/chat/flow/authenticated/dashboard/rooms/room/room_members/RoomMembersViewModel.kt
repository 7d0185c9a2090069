/*
 * Shows a room's member list as paged data filtered by a search text, with a toolbar and a search
 * bar above it. The screen sets argsLiveData and edits searchQuery. Both of these feed the static
 * header items and the paging stream. Each change of the query or the args builds a fresh pager,
 * whose pages are mapped to users and then rendered together with the latest permissions. Item
 * clicks and the cancel button push events into the shared navigation object.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import de.evvoto.app.R

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.toRoomMember
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.MergedRoomUser
import org.evvoto.chat.core.domain.PagedRoomMemberKey
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.roomMemberToUser
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.mediators.PagedRoomMembersRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class RoomMembersViewModel @Inject constructor(
    private val userDataProvider: UserDataProvider,
    private val pagedMediatorCreator: PagedRoomMembersRemoteMediatorCreator,
    private val userPresenter: UserPresenter,
    private val permissionManager: PermissionManager
): ViewModel(), MergedLceModel, PagedViewModel, NavigationViewModel, StaticViewModel {
    /**
     * Nothing is emitted by staticData or pagingFlow until the screen supplies these args, because
     * both combine it with searchQuery.
     */
    val argsLiveData = MutableLiveData<RoomMembersArgs>()
    /**
     * Starts empty, so the first pager is built with an empty search text.
     */
    val searchQuery = MutableLiveData("")

    /**
     * Rebuilt whenever the query or the args change, so the toolbar's count text always reflects
     * the current args.userCount.
     */
    override val staticData = combineLatestTwo(
        searchQuery,
        argsLiveData,
    ) { searchQuery, args ->
        listOf(
            ToolbarItem(
                left = ButtonValue(StringValue.Static(R.string.cancel_button)) {
                    navigation.navigateBack()
                },
                right = null,
                title = StringValue.Static(R.string.feed_memberlist_title),
                rightText = StringValue.Dynamic(args!!.userCount.toString()),
            ),
            SearchBarItem(
                text = searchQuery!!,
            ) {
                // Writing back here re-runs both staticData and pagingFlow, so each keystroke
                // produces a new paging key.
                this.searchQuery.value = it
            }
        )
    }

    /**
     * Pairs the room id with the search text, e.g. a room with the text "an" becomes
     * PagedRoomMemberKey(roomId, "an").
     */
    override val pagingFlow = combine(
        searchQuery.asFlow(),
        argsLiveData.asFlow(),
    ) { text, args ->

        PagedRoomMemberKey(args.roomId, text!!)
    }.flatMapLatest { flow { coroutineScope {
        // A new pager per key; flatMapLatest cancels the previous key's stream once a new key
        // arrives.
        val pager = pagedMediatorCreator.createPager(it)
        // The cache is tied to this inner coroutineScope, so cached pages live only while this
        // key's stream is collected.
        val flow = pager.flow.map { data ->
            data.map {
                // Each stored row is turned into a room member, then into a User, and both are
                // kept in the MergedRoomUser.
                val roomMember = it.toRoomMember()
                MergedRoomUser(
                    user = roomMember.roomMemberToUser(),
                    roomUser = roomMember
                )
            }
        }.cachedIn(this)
        // Every permission change re-renders the current paged data through convertPagedDefaults
        // with the new permissions.
        val permissionFlow = permissionManager.observePermissionChanges()

        emitAll(combine(flow, permissionFlow) { a,b ->
            UserPresenter.convertPagedDefaults(
                userPresenter,
                a,
                onClicked = { clickedItem ->
                    val user = clickedItem.original as User

                    if (user.id != userDataProvider.id) {
                        // Only other users open the foreign profile; clicking your own entry does
                        // nothing.
                        navigation.navigateTo(
                            NavGraphDirections.foreignProfileFragment(
                                ForeignProfileArgs.create(
                                    user,
                                    true
                                )
                            )
                        )
                    }
                },
                permissions = b,
            )
        })
    } } }.cachedIn(viewModelScope)

    /**
     * Starts from a freshly created MutableLce.
     */
    override val mergedLce = MergedLce(MutableLce.create<Any?>())

    override val navigation = NavigateLiveData()
    /**
     * An empty list, so no codes are ignored.
     */
    override val ignoredCodes = listOf<Int>()
}
