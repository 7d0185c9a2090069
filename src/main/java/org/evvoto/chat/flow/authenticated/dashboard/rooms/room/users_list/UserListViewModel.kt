/*
 * Backs a searchable list of users for a room. init saves the args and streams the users for those
 * ids into dynamicLce. staticData builds the toolbar and search bar from the args and the query.
 * dynamicData filters the loaded users by the query, groups them and puts a title above each
 * group. Tapping a user either creates a single chat and moves to it, or opens that user's
 * profile, and both routes go through the shared navigation object. Chat creation reports its
 * state through actionLce, which mergedLce joins with the list's state.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.userToSimpleUser
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.stores.UserIdsKey
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.TitleItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetFragmentDirections
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticDynamicViewModel
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class UserListViewModel @Inject constructor(
    private val userDataProvider: UserDataProvider,
    private val userIdsStore: Store<UserIdsKey, List<User>>,
    private val presenter: UserPresenter,
    private val newChatInteractor: NewChatInteractor,
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    StaticDynamicViewModel {

    /**
     * Set only by init. The click handlers read openChatDirectly and navigateFurther from it when
     * the tap happens, and treat a missing value as false.
     */
    val usersListArgs = MutableLiveData<UsersListArgs>()
    /**
     * Starts empty. Every name contains the empty string, so all loaded users show until the
     * search bar changes the query.
     */
    private val searchQuery = MutableLiveData("")
    private val isLoading = MutableLiveData(false)
    /**
     * Keeps the running stream so that calling init again cancels it, and an old id list cannot
     * keep writing into dynamicLce.
     */
    private var usersJob: Job? = null

    override val navigation = NavigateLiveData()

    /**
     * Receives the state of the user stream; its data is the input that dynamicData filters.
     */
    private val dynamicLce = MutableLce.create<List<User>>()
    /**
     * Tracks only the createSingleChat call that a tap starts.
     */
    private val actionLce = MutableLce.create<Chat>()

    override val mergedLce = MergedLce(dynamicLce, actionLce)

    override val ignoredCodes: List<Int>
        get() = emptyList()

    /**
     * Shows the list that args describes and loads its users by id; the users' cached copies show
     * first, then those the backend sends.
     */
    fun init(args: UsersListArgs) {
        usersListArgs.value = args
        usersJob?.cancel()
        // The key gets null as its first value and false as its last. The true passed to cached
        // asks Store to fetch fresh data even when a cached list exists.
        usersJob = userIdsStore.stream(StoreRequest.cached(UserIdsKey(null, args.ids, false), true))
            .toLceState()
            .onEachSetToLce(dynamicLce)
            .launchIn(viewModelScope)
    }

    val bottomItems: List<Diffable>
        get() = emptyList()

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    /**
     * The right text shows args.usersCount, not how many users loaded or match the search. Typing
     * writes back into searchQuery, which both lists combine with.
     */
    override val staticData = searchQuery
        .combineLatestTwoWith(usersListArgs) { query, args ->
            listOf<Diffable>(
                ToolbarItem(
                    left = ButtonValue(
                        title = StringValue.Static(R.string.cancel_button),
                        onClick = navigation::navigateBack
                    ),
                    null,
                    title = StringValue.Static(args.title),
                    rightText = StringValue.Dynamic(args.usersCount.toString())
                ),
                SearchBarItem(
                    text = query,
                    onTextChanged = searchQuery::setValue
                ),
            )
        }

    /**
     * Matching ignores case and checks the simple user's full name, so the query "AN" keeps "Anna"
     * and drops "Tom".
     */
    override val dynamicData = searchQuery.combineLatestTwoWith(dynamicLce.data) { searchQuery, users ->
        users
            .filter { user -> user.userToSimpleUser().fullName.contains(searchQuery, ignoreCase = true) }
            .map { user ->
                UserPresenter.buildUserItem(
                    presenter, user,
                    showCompany = false,
                    selected = null,
                    null,
                    onClicked = { item ->
                        val userItem = item.original as User
                        if (!userItem.userToSimpleUser().deleted && userItem.id != userDataProvider.id) {
                            // Runs only for users who are not deleted and are not the current
                            // user, by comparing against userDataProvider.id. openChatDirectly
                            // chooses between opening a chat and opening the profile.
                            if (usersListArgs.value?.openChatDirectly == true) {
                                // Starts a new flow on each tap. It passes false as the second
                                // argument and, on success, navigates to the chat's id.
                                flowLce { newChatInteractor.createSingleChat(userItem.id, false) }
                                    .onEachSetToLce(actionLce)
                                    .onSuccess { chat ->
                                        navigation.navigateTo(
                                            BottomSheetFragmentDirections.actionCustomBottomsheetFragmentToChatFragment(
                                                chat.id,
                                                usersListArgs.value?.navigateFurther == true,
                                            )
                                        )
                                    }
                                    .launchIn(viewModelScope)
                            } else {
                                // Opens the tapped user's profile and passes navigateFurther
                                // along.
                                navigation.navigateTo(
                                    NavGraphDirections.foreignProfileFragment(
                                        ForeignProfileArgs.create(
                                            userItem,
                                            usersListArgs.value?.navigateFurther == true,
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
            }
            .let { items -> presenter.groupAndSort(items) }
            .filter { it.key != null && it.value.isNotEmpty() }
            .let { groups ->
                mutableListOf<Diffable>().apply {
                    // Groups with a null key or no items have already been removed, so each title
                    // is the key's text followed by that group's items, in the order groupAndSort
                    // returned.
                    groups.forEach { (key, items) ->
                        add(TitleItem(StringValue.Dynamic(key.toString())))
                        addAll(items)
                    }
                }
            }
    }
}
