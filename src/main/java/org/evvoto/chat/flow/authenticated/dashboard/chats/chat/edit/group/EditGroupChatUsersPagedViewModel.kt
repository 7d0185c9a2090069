/*
 * Backs a paged screen for editing the members of a group chat: a toolbar, a search bar and a row
 * of already selected users sit above a paged list of users. The selection lives in
 * chatUsersInteractor and is shared with other screens, so this view model only reads and adjusts
 * it. Search text, selected company, global flag, supervisor status and encryption state are
 * combined into a paging key, and each new key rebuilds the pager. A tap on a user toggles that
 * user only after the encryption client loads the user's card. Cancel puts back the selection
 * captured when the screen opened.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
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
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SelectedUsersRowItem
import org.evvoto.chat.flow.adapters.ToolbarItem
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

@HiltViewModel
class EditGroupChatUsersPagedViewModel @Inject constructor(
    private val mediatorCreator: PagedUsersRemoteMediatorCreator,
    private val userPresenter: UserPresenter,
    private val permissionManager: PermissionManager,
    private val chatUsersInteractor: ChatUsersDataInteractor,
    private val nextPageProvider: PagedUsersNextPageProvider,
    userInteractor: UserInteractor,
    encryptionInteractor: EncryptionInteractor
) : ViewModel(), MergedLceModel, PagedViewModel, NavigationViewModel, StaticViewModel, ToastViewModel {

    /**
     * Holds toast state for the screen, and showToast forwards to it, so errors from the click
     * handler reach the UI.
     */
    val toastDelegate = ToastViewModelDelegate()

    override fun showToast(message: StringValue, toastType: ToastType) =
        toastDelegate.showToast(message, toastType)

    /**
     * Starts empty, so the first paging key and the search bar both begin with no filter.
     */
    private val searchText = MutableLiveData("")

    override val mergedLce: MergedLce = MergedLce(MutableLce.create<Unit>())

    override val ignoredCodes = listOf<Int>()

    // Filled from the current user flow started in init
    private val userLce = MutableLce.create<User>()

    /**
     * Emits only after both the current user and the permissions have emitted, because combine
     * waits for one value from each source. Until then its value is null, which the click handler
     * treats as not a supervisor.
     */
    private val isCompanySupervisor = userLce.data.asFlow().combine(permissionManager.observePermissions()) { user, permissions ->
        user.userRole.orEmpty().contains(UserOrganizationRole.BB) || permissionManager.hasPermission(Content.ChangeCompany, permissions)
    }.asLiveData()

    private val selectedItems = chatUsersInteractor.selectedUsers.combineLatestTwoWith(encryptionInteractor.observeUserState().asLiveData()) { selectedUsers, encryptionState ->
        selectedUsers.orEmpty().map {
            // Each chip in the selected row uses the same click path as a list row. The `!!`
            // assumes the encryption state has emitted before a chip is tapped.
            UserPresenter.buildSelectedItem(userPresenter, it.item, true, onClicked = { user ->
                onUserClicked(user.original as User, encryptionState!!)
            })
        }
    }

    /**
     * Rebuilds the header whenever the search text, the selection or the page value changes. For
     * example, 3 selected users and a page value of 50 give the subtitle "3/50".
     */
    private val staticItems = searchText.combineLatestThreeWith(selectedItems, nextPageProvider.pageLiveData) { searchText, selectedItems, page ->
        listOfNotNull<Diffable>(
                ToolbarItem(
                        left = ButtonValue(StringValue.Static(R.string.cancel_button)) {
                            // Restores the selection that was present when the screen was opened
                            chatUsersFirstLast.value?.let { firstLast ->
                                if (firstLast.hasChanged) {
                                    // Replaces the current selection with the value recorded
                                    // first, which undoes every toggle made on this screen.
                                    // Nothing is written if the selection never changed.
                                    chatUsersInteractor.selectedUsers.adjust { firstLast.init }
                                }
                            }
                            // Cancel navigates back only after the restore above, so the previous
                            // screen sees the original selection.
                            navigateLiveData.navigateBack()
                        },
                        right = ButtonValue(StringValue.Static(R.string.done_button)) {
                            // Done leaves the selection as it is, so any toggles made here are
                            // kept.
                            navigateLiveData.navigateBack()
                        },
                        title = StringValue.Static(R.string.newchat_new_group),
                        subtitle = "%1\$d/%2\$d".format(selectedItems!!.size, page).toDynamic()
                ),
                SearchBarItem(searchText!!, onTextChanged = { this@EditGroupChatUsersPagedViewModel.searchText.value = it }),
                SelectedUsersRowItem(selectedItems!!).takeIf { selectedItems.isNotEmpty() }
        )
    }

    private val navigateLiveData = NavigateLiveData()

    override val navigation: NavigateLiveData
        get() = navigateLiveData

    /**
     * Clears the navigation event after the view has handled it, so it is not replayed when the
     * view observes it again.
     */
    override fun consumeNavigation() {
        navigateLiveData.clearNavigation()
    }

    override val staticData: LiveData<List<Diffable>>
        get() = staticItems

    /**
     * Tracks the first and latest selection values for the life of the view model. The cancel
     * button reads init and hasChanged from it.
     */
    private val chatUsersFirstLast = chatUsersInteractor.selectedUsers.firstLastIn(viewModelScope)

    /**
     * The lambda parameter named page receives the selected company id and is passed as the last
     * argument of the key. Any change among the five sources produces a new key.
     */
    override val pagingFlow: Flow<PagingData<Diffable>> = combine(
            chatUsersInteractor.selectedCompanyId.asFlow(),
            searchText.asFlow(),
            chatUsersInteractor.isGlobal.asFlow(),
            isCompanySupervisor.asFlow(),
            encryptionInteractor.observeUserState()
    ) { page, searchText, isGlobalSearch, isCompanySupervisor, encryptionState ->
        PagedEncryptionParams(UniversalUserPagedKey.PagedUserKey(searchText, isGlobalSearch, isCompanySupervisor, page), encryptionState)
    }.flatMapLatest { (pagedUserKey, encryptionState) ->
        flow {
            // Gives cachedIn a scope tied to this inner flow. When flatMapLatest cancels it for a
            // new key, the old cache is dropped with it.
            coroutineScope {
                // The selection is merged with an empty list, so the combine can emit before any
                // user is selected. Each page is then rebuilt with the current selection and
                // permissions, so selected rows and permitted actions update without reloading the
                // pager.
                emitAll(mediatorCreator.createPager(pagedUserKey).flow
                        .map { pagingData ->
                            pagingData.map {
                                // Rows loaded from the pager are turned into users with no second
                                // value attached.
                                MergedRoomUser(it.toUser(), null)
                            }
                        }.cachedIn(this)
                        .combine(chatUsersInteractor.selectedUsers.mergeWithValue(emptyList()).asFlow()) { a, b -> a to b }
                        .combine(permissionManager.observePermissions()) { (array, selectedUsers), permissions ->
                            userPresenter.convertPaged(array, selectedUsers, pagedUserKey.isGlobalSearch, pagedUserKey.supervisorSearch == true, onClicked = {
                                onUserClicked(it.original, encryptionState)
                            }, permissions = permissions)
                        })
            }
        }
    }

    init {
        // Fills userLce for as long as the view model lives, which in turn feeds
        // isCompanySupervisor.
        userInteractor.getCurrentUser(false).onEachSetToLce(userLce).launchIn(viewModelScope)
        // Starts the list in the company of the first user already selected. It passes null when
        // nothing is selected.
        chatUsersInteractor.selectCompany(chatUsersInteractor.selectedUsers.value?.firstOrNull()?.item?.companyId)
    }

    /**
     * Toggles a user only when the encryption client is ready and returns a valid card for that
     * user. Every other case shows the same error toast and leaves the selection unchanged.
     */
    private fun onUserClicked(user: User, encryptionState: EncryptionClient) {
        when (encryptionState) {
            is EncryptionClient.Ready -> {
                viewModelScope.launch {
                    // Loading the card suspends, so it runs in its own coroutine.
                    val result = encryptionState.loadUserCard(user.id.toString())
                    when (result) {
                        is E2EData.Valid<*> -> {
                            // Moves to the main dispatcher before changing the selection LiveData.
                            viewModelScope.launch(Dispatchers.Main) {
                                chatUsersInteractor.selectedUsers.adjust(UserPresenter.createSelectionAdjuster(user))
                                // For supervisors, the list follows the tapped user's company.
                                // Changing the selected company feeds pagingFlow and so reloads
                                // the pager.
                                if (isCompanySupervisor.value == true) {
                                    chatUsersInteractor.selectCompany(user.companyId)
                                }
                            }
                        }
                        else -> {
                            // Covers any card result other than a valid one.
                            showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
                        }
                    }
                }
            }
            else -> {
                // Covers any encryption state other than ready, so nobody is added before
                // encryption is set up.
                showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
            }
        }
    }

}
