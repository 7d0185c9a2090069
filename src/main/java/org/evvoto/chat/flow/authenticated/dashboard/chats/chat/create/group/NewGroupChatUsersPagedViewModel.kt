/*
 * Drives the screen for choosing members of a new group chat: a paged, searchable user list plus a
 * static header made of a toolbar, a search bar, a local/global tab and a row of picked users. The
 * selected company, the debounced search text, the global flag, the supervisor status and the
 * encryption state combine into one pager key, and each new key rebuilds the pager. Pages are then
 * merged with the current selection and permissions. Picking a user first needs a ready encryption
 * client and a valid user card, and only then edits the selection held by the chat users
 * interactor. The Next button navigates onward, or first asks to enable global chat when a global
 * search is made by a user who has it off.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.StringValue.Static
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFiveWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.evvoto.chat.core.db.toUser
import org.evvoto.chat.core.domain.E2EData
import org.evvoto.chat.core.domain.MergedRoomUser
import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.core.domain.UniversalUserPagedKey
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SegmentedTabSelectionItem
import org.evvoto.chat.flow.adapters.SelectedUserItem
import org.evvoto.chat.flow.adapters.SelectedUsersRowItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate
import org.evvoto.chat.presenters.UserPresenter

/**
 * Selection, selected company and global-tab state are not stored here; they are read and written
 * through the injected ChatUsersDataInteractor.
 */
@HiltViewModel
class NewGroupChatUsersPagedViewModel @Inject constructor(
    private val mediatorCreator: PagedUsersRemoteMediatorCreator,
    private val userPresenter: UserPresenter,
    private val permissionManager: PermissionManager,
    private val chatUsersDataInteractor: ChatUsersDataInteractor,
    private val pagedUsersNextPageProvider: PagedUsersNextPageProvider,
    private val userInteractor: UserInteractor,
    private val profileInteractor: ProfileInteractor,
    private val encryptionInteractor: EncryptionInteractor
) : ViewModel(), MergedLceModel, PagedViewModel, NavigationViewModel, StaticViewModel,
    ConfirmationViewModel, ToastViewModel, Loggable by LoggableImpl("NewGroupChatUsersPagedViewModel", false) {

    val toastDelegate = ToastViewModelDelegate()

    /**
     * Starts as an empty string so the debounced query and staticData have a value at once; both
     * unwrap the query with !!, so it must never be set to null.
     */
    private val searchQueryLiveData = MutableLiveData("")

    private val loadingLce = MutableLce.create<Any>()

    override val navigation = NavigateLiveData()

    /**
     * Receives the state of the global-chat update started in activateCrossCompanyAndNavigate,
     * which surfaces through mergedLce.
     */
    private val usersLce = MutableLce.create<Unit>()

    /**
     * Filled in init from the current user; isSignedUserGlobalChat and isCompanySupervisor are
     * both derived from its data.
     */
    private val userLce = MutableLce.create<User>()

    private val isSignedUserGlobalChat = userLce.data.map { it.globalChatEnabled }

    /**
     * True when the user's roles contain BB or the permissions grant ChangeCompany, and recomputed
     * whenever either source emits. Supervisors get selected users included in the paged list, and
     * each pick also switches the selected company.
     */
    private val isCompanySupervisor = userLce.data.asFlow()
        .combine(permissionManager.observePermissions()) { user, permissions ->
            user.userRole.orEmpty().contains(UserOrganizationRole.BB) || permissionManager.hasPermission(
                Content.ChangeCompany,
                permissions = permissions
            )
        }.asLiveData()

    private val confirmationLiveData = MutableLiveData<ConfirmationDialog?>()

    /**
     * Combined state of the unused loading holder, the global-chat update and the current-user
     * fetch.
     */
    override val mergedLce: MergedLce = MergedLce(loadingLce, usersLce, userLce)

    override val ignoredCodes: List<Int>
        get() = emptyList()

    /**
     * Written only by updateScrollToTop, after its delay.
     */
    val scrollToTopLiveData = MutableLiveData<Boolean>()

    init {
        userInteractor.getCurrentUser(false).onEachSetToLce(userLce).launchIn(viewModelScope)
        // clean() leaves the selection without a value; the lists below wait for one
        chatUsersDataInteractor.selectedUsers.adjust { orEmpty() }
        // Preselect the company of the first already selected user
        chatUsersDataInteractor.selectCompany(
            chatUsersDataInteractor.selectedUsers.value?.firstOrNull()?.item?.companyId
        )
    }

    private val selectedCompanyId = chatUsersDataInteractor.selectedCompanyId.asFlow()

    /**
     * A 100 ms debounce means typing "abc" quickly yields one pager key for "abc" instead of
     * three.
     */
    private val searchQuery = searchQueryLiveData.asFlow().debounce(100L)

    private val isGlobal = chatUsersDataInteractor.isGlobal.asFlow()

    private val encryptionClient: Flow<EncryptionClient> = encryptionInteractor.observeUserState()

    /**
     * Emits nothing until all five sources have emitted once, then builds a new key on every later
     * emission. isGlobal must already hold a non-null value, or isGlobalSearch!! throws.
     */
    private val filterFlow =
        combine(selectedCompanyId, searchQuery, isGlobal, isCompanySupervisor.asFlow(), encryptionClient) { companyId, query, isGlobalSearch, supervisorSearch, client ->
            PagedEncryptionParams(
                UniversalUserPagedKey.PagedUserKey(
                    search = query!!,
                    isGlobalSearch = isGlobalSearch!!,
                    supervisorSearch = supervisorSearch,
                    companyId = companyId
                ), client
            )
        }

    /**
     * flatMapLatest cancels the previous pager when the filter changes, and cachedIn(this) scopes
     * the page cache to that inner coroutineScope, so the cache is dropped along with it.
     * Combining the cached pages with the selection (null treated as empty) and the permissions
     * re-renders rows on a toggle or a permission change without reloading pages. Row clicks use
     * the encryption client captured in that filter.
     */
    override val pagingFlow: Flow<PagingData<Diffable>> = filterFlow.flatMapLatest { filter -> flow { coroutineScope {
        emitAll(mediatorCreator.createPager(filter.key).flow.map { pagingData ->
            pagingData.map { MergedRoomUser(it.toUser(), null) }
        }.cachedIn(this).combine(chatUsersDataInteractor.selectedUsers.map { it.orEmpty() }
            .asFlow()) { pagedUserList, listOfSelectedUsers ->
            pagedUserList to listOfSelectedUsers
        }.combine(permissionManager.observePermissions()) { (pagedUserList, listOfSelectedUsers), permissions ->
            userPresenter.convertPaged(
                pagedData = pagedUserList,
                snapshots = listOfSelectedUsers,
                skipPermissionCheck = filter.key.isGlobalSearch,
                includeSelected = filter.key.supervisorSearch == true,
                onClicked = {
                    handleUserClicked(original = it.original, client = filter.encryptionClient)
                },
                permissions = permissions
            )
        })
    } } }

    /**
     * Rebuilt whenever the query, the selection or client, the page count, the global flag or the
     * signed user's global-chat setting changes. Selected users are sorted by timestamp, oldest
     * first.
     */
    override val staticData: LiveData<List<Diffable>> = searchQueryLiveData.combineLatestFiveWith(
        chatUsersDataInteractor.selectedUsers.map { it.orEmpty() }.combineLatestTwoWith(encryptionInteractor.observeUserState().asLiveData()) { list, client ->
            list!!.sortedBy { it.timestamp }.map {
                // Chip clicks go through the same handleUserClicked path as list rows, using the
                // latest client; client!! throws if the state LiveData has not emitted.
                UserPresenter.buildSelectedItem(
                    presenter = userPresenter,
                    user = it.item,
                    isItemWrapped = true
                ) { selectedUserItem -> handleUserClicked(selectedUserItem.original as User, client!!) }
            }
        },
        pagedUsersNextPageProvider.pageLiveData,
        chatUsersDataInteractor.isGlobal,
        isSignedUserGlobalChat
    ) { query, selectedUsers, usersCount, isGlobalSearch, isSignedUserGlobalChat ->
        getStaticList(query!!, selectedUsers, usersCount!!, isGlobalSearch!!, isSignedUserGlobalChat == true)
    }

    /**
     * Returns four items in fixed order: toolbar, search bar, segmented tab and the selected-users
     * row.
     */
    private fun getStaticList(
        query: String,
        selectedUsers: List<SelectedUserItem<User>>,
        usersCount: Long,
        isGlobalSearch: Boolean,
        isSignedUserGlobalChat: Boolean
    ): List<Diffable> {
        // Next is enabled only with at least one selection. The subtitle shows selected/total, so
        // 3 picks out of 120 users reads "3/120".
        val selectedCount = selectedUsers.size
        return listOf(
            ToolbarItem(
                left = ButtonValue(
                    title = Static(R.string.cancel_button),
                    onClick = {
                        navigation.navigateBack()
                    }
                ),
                right = ButtonValue(
                    Static(R.string.generic_next),
                    null,
                    selectedCount > 0,
                    onClick = {
                        // Searching globally requires the signed user to take part in global chats
                        if (isGlobalSearch && !isSignedUserGlobalChat) {
                            // Activate enables global chat and navigates only if that update
                            // succeeds; Cancel just dismisses without a change.
                            confirmationLiveData.value = ConfirmationDialog(
                                title = Static(R.string.newchat_global_alert_title),
                                message = Static(R.string.newchat_global_alert_message),
                                positive = ButtonValue(title = Static(R.string.generic_activate), onClick = {
                                    activateCrossCompanyAndNavigate()
                                }),
                                negative = ButtonValue(title = Static(R.string.cancel_button), onClick = {
                                })
                            )
                        } else {
                            // Reached for local searches, or for global ones when the signed user
                            // already takes part in global chats.
                            navigateToChatEdit()
                        }
                    }
                ),
                title = Static(R.string.newchat_new_group),
                subtitle = String.format("%1\$d/%2\$d", selectedCount, usersCount).toDynamic()
            ),
            SearchBarItem(query, onTextChanged = { searchQueryLiveData.value = it }),
            SegmentedTabSelectionItem(
                Static(R.string.newchat_segmentcontrol_option1),
                Static(R.string.newchat_segmentcontrol_option2),
                if (chatUsersDataInteractor.isGlobal.value == true) 1 else 0
            ) { index ->
                val isGlobalSelected = index == 1
                // Acts only on a real tab change: it clears the selection, schedules a scroll to
                // top and resets the company, because picks from one scope would not match the
                // other. Tapping the current tab only rewrites the same value.
                if (chatUsersDataInteractor.isGlobal.value != isGlobalSelected) {
                    chatUsersDataInteractor.selectedUsers.adjust { emptyList() }
                    updateScrollToTop(true)
                    chatUsersDataInteractor.selectCompany(null)
                }
                // Set last, so filterFlow builds its new key after the selection and the company
                // have already been reset.
                chatUsersDataInteractor.isGlobal.value = isGlobalSelected
            },
            SelectedUsersRowItem(selectedUsers)
        )
    }

    private fun activateCrossCompanyAndNavigate() {
        // The update's progress and errors go into usersLce; navigation follows only on success.
        profileInteractor.updateGlobalChatEnabled(true).onEachSetToLce(usersLce).onSuccess {
            navigateToChatEdit()
        }.launchIn(viewModelScope)
    }

    private fun navigateToChatEdit() {
        navigation.navigateTo(ActionOnlyNavDirections(R.id.action_chatFragment_to_chatEditFragment))
    }

    /**
     * Waits 500 ms off the main thread, so postValue is required; this gives the list time to
     * reload before the fragment scrolls.
     */
    fun updateScrollToTop(scrollToTop: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(500L)
            scrollToTopLiveData.postValue(scrollToTop)
        }
    }

    /**
     * A client that is not Ready rejects the click with an error toast and leaves the selection
     * unchanged.
     */
    private fun handleUserClicked(original: User, client: EncryptionClient) {
        if (client !is EncryptionClient.Ready) {
            showToast(Static(R.string.error_virgil_general), ToastType.ERROR)
            return
        }
        // runBlocking holds the calling thread until the user's card has loaded on the IO
        // dispatcher.
        val encryptedString = runBlocking(Dispatchers.IO) { client.loadUserCard(original.id.toString()) }

        // Only a Valid card result updates the selection; any other result shows the same error
        // toast as a client that is not ready.
        when (encryptedString) {
            is E2EData.Valid<*> -> {
                chatUsersDataInteractor.selectedUsers.adjust(
                    UserPresenter.createSelectionAdjuster(
                        original
                    )
                )
                // For supervisors, the selected company follows the most recently picked user, so
                // the paged list moves to that company.
                if (isCompanySupervisor.value == true) {
                    chatUsersDataInteractor.selectCompany(original.companyId)
                }
            }
            else -> showToast(Static(R.string.error_virgil_general), ToastType.ERROR)
        }
    }

    /**
     * Exposes the same LiveData that the Next button writes its dialog to.
     */
    override val confirmation: MutableLiveData<ConfirmationDialog?>
        get() = confirmationLiveData

    /**
     * Delegates to toastDelegate, which the view observes for messages.
     */
    override fun showToast(message: StringValue, toastType: ToastType) {
        toastDelegate.showToast(message, toastType)
    }
}
