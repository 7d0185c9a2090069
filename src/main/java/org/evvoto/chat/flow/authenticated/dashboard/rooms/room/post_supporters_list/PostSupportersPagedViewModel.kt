/*
 * Builds a searchable, paged list of a post's supporters, with a toolbar and search bar shown
 * above it. Changes to the search text or the supporter-list arguments produce a new key. Each key
 * gets a fresh pager whose rows are wrapped as room users and converted by UserPresenter, using
 * the latest permissions. Clicking a row sends a profile navigation through navigationLiveData,
 * and consumeNavigation clears it. No pages appear until supportersListArgs has been assigned,
 * because combine waits for both sources.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list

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

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.toUser
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.MergedRoomUser
import org.evvoto.chat.core.domain.SupportersListArgs
import org.evvoto.chat.core.domain.UniversalUserPagedKey
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class PostSupportersPagedViewModel @Inject constructor(
    private val mediatorCreator: PagedUsersRemoteMediatorCreator,
    private val userPresenter: UserPresenter,
    private val userDataProvider: UserDataProvider,
    private val permissionManager: PermissionManager
) :
    ViewModel(),
    MergedLceModel,
    PagedViewModel,
    NavigationViewModel,
    StaticViewModel,
    Loggable by LoggableImpl("NewSingleChatPagedViewModel", false) {

    /**
     * Starts as an empty string so the search source of combine has a value at once. The search
     * bar writes back into it on each edit.
     */
    val searchText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Has no initial value, so its flow stays silent until the screen sets it, and paging waits
     * until then.
     */
    val supportersListArgs: MutableLiveData<SupportersListArgs> = MutableLiveData()

    override val mergedLce: MergedLce = MergedLce(MutableLce.create<Any?>())

    /**
     * flatMapLatest cancels the previous pager when the key changes, so typing "ab" after "a"
     * drops the "a" pager. The inner cachedIn is tied to that key's collection, so permission
     * changes re-run only the conversion and do not reload pages. The outer cachedIn shares the
     * result across collectors in viewModelScope.
     */
    override val pagingFlow: Flow<PagingData<Diffable>> = combine(searchText.asFlow(), supportersListArgs.asFlow()) {
        // The key pairs the post id with the current search text.
        search, arguments  ->
        UniversalUserPagedKey.PagedSupportersKey(arguments.postId, search)
    }.flatMapLatest { key ->
        flow { coroutineScope { emitAll(
        mediatorCreator.createPager(key).flow.map { data ->
            data.map { item ->
                MergedRoomUser(item.toUser(), null)
            }
        }
            .cachedIn(this)
            .combine(permissionManager.observePermissionChanges()) { pagingData, permissions ->
                UserPresenter.convertPagedDefaults(userPresenter, pagingData,
                    snapshots = null,
                    onClicked = { item ->
                        val user = item.original as User
                        if (user.id != userDataProvider.id) {
                            // Tapping your own entry does nothing; any other user opens their
                            // profile.
                            navigationLiveData.navigateTo(
                                NavGraphDirections.foreignProfileFragment(
                                    ForeignProfileArgs.create(user, true)
                                )
                            )
                        }
                    },
                    permissions = permissions)
            }
        ) } }
    }.cachedIn(viewModelScope)

    /**
     * It is declared after pagingFlow, but the click lambda reads it only when a row is tapped.
     */
    val navigationLiveData = NavigateLiveData()

    override val navigation get() = navigationLiveData

    /**
     * Rebuilds both header items on each search change, so the search bar shows the current text.
     */
    override val staticData: LiveData<List<Diffable>> = searchText.map { name ->
        listOf(
            ToolbarItem(
                null,
                title = StringValue.Static(R.string.post_supporter_list_screen_title),
                right = ButtonValue(
                    StringValue.Static(R.string.cancel_button),
                    onClick = {
                        navigationLiveData.navigateBack()
                    }
                )
            ),
            SearchBarItem(
                text = name,
                onTextChanged = {
                    searchText.value = it
                }
            )
        )
    }

    /**
     * An empty list means no error codes are ignored.
     */
    override val ignoredCodes: List<Int>
        get() {
            return listOf()
        }

    override fun consumeNavigation() {
        navigationLiveData.clearNavigation()
    }
}
