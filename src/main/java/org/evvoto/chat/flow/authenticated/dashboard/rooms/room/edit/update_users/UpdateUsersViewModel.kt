/*
 * A Hilt view model for a screen that lists a room's members as paged data, filters them by search
 * text and opens a per-user bottom sheet when one is tapped. The room arguments and the search
 * text are LiveData inputs that pagingFlow turns into a paging key, so each change builds a new
 * pager. The rows are presented again whenever permissions change. staticData builds the toolbar
 * and search bar from the same search text plus the provider's page value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import androidx.paging.cachedIn
import androidx.paging.map

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.db.toRoomMember
import org.evvoto.chat.core.domain.MergedRoomUser
import org.evvoto.chat.core.domain.PagedRoomMemberKey
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.roomMemberToUser
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.mediators.PagedRoomMembersNextPageProvider
import org.evvoto.chat.core.mediators.PagedRoomMembersRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.UpdateUserArgs
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class UpdateUsersViewModel @Inject constructor(
    private val userPresenter: UserPresenter,
    private val nextPageProvider: PagedRoomMembersNextPageProvider,
    private val mediatorCreator: PagedRoomMembersRemoteMediatorCreator,
    private val permissionManager: PermissionManager
) : ViewModel(),
    MergedLceModel,
    PagedViewModel,
    NavigationViewModel,
    StaticViewModel {

    /**
     * pagingFlow emits nothing until this holds a value, because combine waits for both sources.
     * The click handler also reads it with a non-null assertion.
     */
    val argsLiveData = MutableLiveData<UpdateUsersArgs>()

    /**
     * Starts as an empty string so the search flow emits at once. Each edit in the search bar
     * writes back here, which rebuilds both staticData and the paging key.
     */
    val searchText = MutableLiveData("")

    /**
     * Recomputed when either the search text or the provider's page value changes, and the page is
     * shown as the subtitle through toString. The search value is force-unwrapped, so searchText
     * must never be set to null.
     */
    override val staticData = combineLatestTwo(searchText, nextPageProvider.pageLiveData) { search, page ->
        listOf(
            ToolbarItem(
                left = ButtonValue.backButton { navigation.navigateBack() },
                right = null,
                title = StringValue.Static(R.string.space_detail_view_space_permissions_title),
                subtitle = StringValue.Dynamic(page.toString())
            ),
            SearchBarItem(
                text = search!!,
                onTextChanged = {
                    searchText.value = it
                }
            )
        )
    }

    /**
     * Always empty, so this screen supplies no bottom items.
     */
    val bottomItems: List<Diffable>
        get() = emptyList()

    override val navigation = NavigateLiveData()
    override val mergedLce = MergedLce()
    override val ignoredCodes = listOf<Int>()

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    /**
     * transformLatest cancels the previous key's coroutineScope when a new key arrives. For
     * example, typing "a" and then "ab" abandons the "a" pager together with its cached pages.
     */
    override val pagingFlow = searchText.asFlow().combine(argsLiveData.asFlow()) { search, args ->
        PagedRoomMemberKey(
            id = args.roomId,
            search = search
        )
    }.transformLatest { key -> coroutineScope {
        val pager = mediatorCreator.createPager(key)
        // Each paged entity is converted to a room member and paired with the user derived from
        // that member, so a row keeps both views.
        val mergedRooms = pager.flow.map { data -> data.map { it.toRoomMember() }.map { member -> MergedRoomUser(member.roomMemberToUser(), member) } }.cachedIn(this)
        // combine emits the latest page again whenever permissions change, so rows reflect current
        // permissions without a new fetch. On click, argsLiveData is read at that moment, and the
        // clicked item's original must be a User. Navigation then targets the update-user sheet
        // with the room id and that user's id.
        val userPresented = mergedRooms
            .combine(permissionManager.observePermissionChanges()) { data, permissions ->
                UserPresenter.convertPagedDefaults(userPresenter, data, onClicked = { presentedUser ->
                    val user = presentedUser.original as User
                    val args = argsLiveData.value!!
                    val directions = NavGraphBottomsheetDirections.actionToUpdateUserFragment(
                        UpdateUserArgs(
                            roomId = args.roomId,
                            userId = user.id
                        )
                    )
                    navigation.navigateTo(directions)
                }, permissions = permissions)
            }
        // The page data is cached per key in a scope that ends with the key, and the presented
        // flow is cached once in viewModelScope so it survives re-collection.
        emitAll(userPresented)
    } }.cachedIn(viewModelScope)

}
