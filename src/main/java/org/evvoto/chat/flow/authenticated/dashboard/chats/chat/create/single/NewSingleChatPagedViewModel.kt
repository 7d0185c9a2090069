/*
 * View model for starting a one-to-one chat. It pages users that match a debounced search query,
 * the selected tab and a supervisor flag, and opens or creates a chat when a user is tapped. The
 * search query and tab selection feed both the static header list and the paging flow. Loading the
 * current user fills loadingLce, which feeds both supervisor flags. A tap checks the encryption
 * client and the user's card, then either creates the chat or first asks to enable global chat.
 * The loading states for loading the user, activating global chat and creating the chat are merged
 * into mergedLce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphBottomsheetDirections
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
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.IconButtonItem
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SegmentedTabSelectionItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetFragmentDirections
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
import org.evvoto.chat.helpers.withPopCount
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class NewSingleChatPagedViewModel @Inject constructor(
    private val newChatInteractor: NewChatInteractor,
    private val mediatorCreator: PagedUsersRemoteMediatorCreator,
    private val userPresenter: UserPresenter,
    private val permissionManager: PermissionManager,
    private val userInteractor: UserInteractor,
    private val chatUsersDataInteractor: ChatUsersDataInteractor,
    private val profileInteractor: ProfileInteractor,
    private val encryptionInteractor: EncryptionInteractor,
) : ViewModel(), MergedLceModel,
    PagedViewModel,
    NavigationViewModel,
    StaticViewModel,
    ConfirmationViewModel,
    ToastViewModel,
    Loggable by LoggableImpl("NewSingleChatPagedViewModel", true) {
    val toastDelegate = ToastViewModelDelegate()

    /**
     * Starts empty and is set by the search bar. staticData reacts to each change at once, while
     * the paging flow waits for a 100 ms pause.
     */
    val searchQuery = MutableLiveData("")
    private val defaultLce = MutableLce.create<Any?>()
    /**
     * Receives the loading, content and error states of createChat.
     */
    val usersLce = MutableLce.create<Any?>()
    /**
     * Receives the states of the request that enables global chat, made before a chat is created
     * from the second tab.
     */
    val activateLce = MutableLce.create<Any?>()
    /**
     * True while the second segment is selected. It becomes isGlobalSearch in the pager key, and a
     * tapped user is then created as an only-the-user chat.
     */
    val isSecondTabSelected = MutableLiveData(false)
    /**
     * Holds the result of loading the current user. Its data feeds _isCompanySupervisor, so that
     * flag and the paging flow emit nothing until the user has loaded.
     */
    private val loadingLce = MutableLce.create<User>()
    /**
     * Written only in init, from the loaded user's role. It decides whether a global-search tap
     * needs confirmation.
     */
    val isCompanySupervisor = MutableLiveData(false)

    // True for users with the supervisor role or the permission to change the company
    private val _isCompanySupervisor: LiveData<Boolean> = combine(
        loadingLce.data.asFlow(),
        permissionManager.observePermissions()
    ) { user, permissions ->
        if (user.userRole.orEmpty().contains(UserOrganizationRole.BB)) {
            true
        } else {
            // Without the role, the flag comes from the latest permission set, so it is recomputed
            // whenever permissions change.
            permissionManager.hasPermission(Content.ChangeCompany, permissions)
        }
    }.asLiveData()

    override val confirmation = MutableLiveData<ConfirmationDialog?>()

    /**
     * Rebuilt on each query change, and it reads the tab index at that moment.
     */
    override val staticData: LiveData<List<Diffable>> = searchQuery.map { searchQuery ->
        getStaticList(searchQuery)
    }

    init {
        // Loads the current user, passing false, and mirrors every state into loadingLce before
        // the check below.
        userInteractor.getCurrentUser(false).onEachSetToLce(loadingLce).onEach {
            // Loading and error states fail this cast and become null, so only a content state
            // updates the flag.
            val content = try {
                it as LceState.Content<out User>
            } catch (e: Exception) {
                null
            }
            if (content != null) {
                isCompanySupervisor.value = content.data.userRole.orEmpty().contains(UserOrganizationRole.BB)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Emits only after all four sources have a value. Typing "an" quickly yields one combined
     * emission after the 100 ms debounce. flatMapLatest then drops the previous pager and builds a
     * new one for the new key and encryption client.
     */
    override val pagingFlow: Flow<PagingData<Diffable>> = combine(
        searchQuery.asFlow().debounce(100L),
        isSecondTabSelected.asFlow(),
        _isCompanySupervisor.asFlow(),
        encryptionInteractor.observeUserState()
    ) { query, isGlobalSearch, companySupervisor, client ->
        PagedEncryptionParams(
            UniversalUserPagedKey.PagedUserKey(query, isGlobalSearch, companySupervisor),
            client
        )
    }.flatMapLatest { state ->
        val pagedUsers = mediatorCreator.createPager(state.key).flow.map { data ->
            data.map { userDb -> MergedRoomUser(userDb.toUser(), null) }
        }.cachedIn(viewModelScope)
        // Pairs each page snapshot with the current permissions, so a permission change
        // re-converts the cached pages without refetching them.
        combine(pagedUsers, permissionManager.observePermissions()) { data, permissions ->
            userPresenter.convertPaged(
                data,
                null,
                state.key.isGlobalSearch,
                state.key.supervisorSearch == true,
                { item: ImageDataItem<User> ->
                    onUserClicked(state.encryptionClient, item.original, state.key.isGlobalSearch)
                },
                permissions
            ).insertFooterItem(
                TerminalSeparatorType.SOURCE_COMPLETE,
                IconButtonItem(
                    ButtonValue(StringValue.Static(R.string.newchat_new_group)) {
                        // The footer is inserted only with SOURCE_COMPLETE, so this button appears
                        // after the last page has loaded.
                        navigateToNewGroupChat()
                    }
                )
            )
        }.cachedIn(viewModelScope)
    }

    override val navigation = NavigateLiveData()

    /**
     * Combines the states of loading the user, activating global chat and creating the chat, plus
     * defaultLce.
     */
    override val mergedLce = MergedLce(defaultLce, usersLce, activateLce, loadingLce)

    override val ignoredCodes: List<Int>
        get() = emptyList()

    override fun showToast(message: StringValue, toastType: ToastType) =
        toastDelegate.showToast(message, toastType)

    private fun navigateToNewGroupChat() {
        viewModelScope.launch {
            // Clears the shared chat-user selection before the group editor opens. The navigation
            // runs only after clean returns, because both calls share this coroutine.
            chatUsersDataInteractor.clean()
            navigation.navigateTo(NavGraphBottomsheetDirections.actionChatUserEditFragment().withPopCount(3))
        }
    }

    /**
     * Any client that is not Ready shows the generic encryption error and loads nothing.
     */
    private fun onUserClicked(
        virgilClient: EncryptionClient,
        user: User,
        onlyTheUser: Boolean
    ) {
        if (virgilClient is EncryptionClient.Ready) {
            viewModelScope.launch {
                // The user's card is looked up by id string. Only an E2EData.Valid result lets a
                // chat be created, and any other result shows the same error toast.
                val validKey = virgilClient.loadUserCard(user.id.toString())
                if (validKey is E2EData.Valid<*>) {
                    if (onlyTheUser) {
                        // This uses the loaded user's supervisor role, not the
                        // role-or-permission flag that drives the list. It stays false until the
                        // user has loaded.
                        if (isCompanySupervisor.value == true) {
                            createChat(user, true)
                        } else {
                            // Non-supervisors in the second tab must confirm first. Activate
                            // enables global chat and then creates the chat, and cancel does
                            // nothing.
                            confirmation.value = ConfirmationDialog(
                                StringValue.Static(R.string.newchat_global_alert_title),
                                StringValue.Static(R.string.newchat_global_alert_message),
                                ButtonValue(StringValue.Static(R.string.generic_activate)) {
                                    activateMultiCompanyAndCreateChat(user)
                                },
                                ButtonValue(StringValue.Static(R.string.cancel_button)) {}
                            )
                        }
                    } else {
                        createChat(user, false)
                    }
                } else {
                    showToast(
                        StringValue.Static(R.string.error_virgil_general),
                        ToastType.ERROR
                    )
                }
            }
        } else {
            showToast(
                StringValue.Static(R.string.error_virgil_general),
                ToastType.ERROR
            )
        }
    }

    private fun activateMultiCompanyAndCreateChat(user: User) {
        // The chat is created only after this update reports success. Its progress and errors
        // appear through activateLce.
        profileInteractor.updateGlobalChatEnabled(true)
            .onEachSetToLce(activateLce)
            .onSuccess {
                createChat(user, true)
            }.launchIn(viewModelScope)
    }

    private fun createChat(user: User, onlyTheUser: Boolean) {
        // Creation state goes to usersLce. On success, navigation goes from the bottom sheet to
        // the new chat's id, passing true as the second argument.
        flowLce {
            newChatInteractor.createSingleChat(user.id, onlyTheUser)
        }.onEachSetToLce(usersLce).onSuccess { chat ->
            navigation.navigateTo(
                BottomSheetFragmentDirections.actionCustomBottomsheetFragmentToChatFragment(chat.id, true)
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Order matters to the list: toolbar with cancel and title, then the search bar seeded with
     * the current query, then the two-tab selector.
     */
    private fun getStaticList(searchQuery: String): List<Diffable> =
        listOf(
            ToolbarItem(
                null,
                ButtonValue(StringValue.Static(R.string.cancel_button)) {
                    // Cancel only navigates back and does not change the query or the tab.
                    navigation.navigateBack()
                },
                StringValue.Static(R.string.newchat_title)
            ),
            SearchBarItem(searchQuery) {
                this.searchQuery.value = it
            },
            SegmentedTabSelectionItem(
                StringValue.Static(R.string.newchat_segmentcontrol_option1),
                StringValue.Static(R.string.newchat_segmentcontrol_option2),
                if (isSecondTabSelected.value == true) 1 else 0,
            ) {
                // The selector reports an index, so index 1 sets the global-search flag to true
                // and index 0 sets it to false.
                this.isSecondTabSelected.value = it == 1
            },
        )
}
