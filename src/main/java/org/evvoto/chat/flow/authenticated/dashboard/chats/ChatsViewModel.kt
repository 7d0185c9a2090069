/*
 * Drives the chat list screen. init loads chats from ChatsInteractor into a selectable list, and
 * searchedData filters that list by the search query and turns each chat into a row through
 * ChatRoomPresenter. Edit mode, toggled from the app bar, turns row taps into selection toggles,
 * and the selected chats feed the delete and mark-read actions, each of which reloads the list by
 * calling init again. Outside edit mode, a tap opens the chat only once encryption data for its
 * users loads, and shows an error toast otherwise. The list, read and delete states are merged
 * into one mergedLce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFourWith
import org.zalretix.commons.zalretix_commons.helpers.deselectAll
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.restoreSelection
import org.zalretix.commons.zalretix_commons.helpers.selectedOriginals
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.zalretix.commons.zalretix_commons.helpers.toggleWhere

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ChatListParams
import org.evvoto.chat.core.domain.E2EData
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.Screen
import org.evvoto.chat.core.interactors.ChatSimpleInfo
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor
import org.evvoto.chat.core.interactors.ChatsInteractor
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.AppBar
import org.evvoto.chat.flow.authenticated.dashboard.AppBarViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate
import org.evvoto.chat.helpers.withAnimation
import org.evvoto.chat.presenters.ChatRoomPresenter

@HiltViewModel
class ChatsViewModel @Inject constructor(
    private val chatsInteractor: ChatsInteractor,
    private val chatRoomPresenter: ChatRoomPresenter,
    private val eventTracker: EventTracker,
    private val chatUsersDataInteractor: ChatUsersDataInteractor,
    private val encryptionInteractor: EncryptionInteractor,
    private val networkStateProvider: NetworkStateProvider,
) : ViewModel(), MergedLceModel, NavigationViewModel, AppBarViewModel, ToastViewModel {

    /*
     * Toast
     */

    val toastDelegate = ToastViewModelDelegate()

    /*
     * Screen Controller
     */

    val editMode = MutableLiveData(false)

    /**
     * Rebuilt on every editMode change, so the left label flips between done and edit. Its click
     * toggles editMode and clears all selections, so switching modes never keeps stale checked
     * rows.
     */
    val appBarConfig = editMode.map { isEditing ->
        AppBar(
            left = ButtonValue(
                title = StringValue.Static(if (isEditing) R.string.done_button else R.string.edit_button),
                onClick = {
                    editMode.value = !(editMode.value ?: false)
                    chatListLce.data.value = chatListLce.data.value?.deselectAll()
                }),
            middle = ButtonValue(title = StringValue.Static(R.string.tab_item_chat), onClick = { }),
            right = ButtonValue(
                title = StringValue.Static(R.string.newchat_title),
                icon = R.drawable.ic_new_message,
                onClick = {
                    navigation.navigateTo(
                        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_newChatFragment).withAnimation()
                    )
                }
            )
        )
    }

    /*
     * Screen State
     */

    private val chatListLce = MutableLce.create<List<Selectable<Chat>>>().asMain()
    /**
     * readLce and deleteLce carry no data and only track the mark-read and delete operations.
     */
    private val readLce = MutableLce.create<Unit>()
    private val deleteLce = MutableLce.create<Unit>()

    override val navigation = NavigateLiveData()

    /**
     * Lets the screen observe one combined state for the list, read and delete operations.
     */
    override val mergedLce = MergedLce(chatListLce, readLce, deleteLce)

    /**
     * init reassigns this to its current value, or an empty string, on each chat load, which also
     * makes searchedData recompute.
     */
    val searchQuery = MutableLiveData<String>()

    /**
     * Reruns when the query, chat list, edit mode or encryption user state changes. The 100 ms
     * debounce collapses bursts such as typing, and distinctUntilChanged drops repeated parameter
     * sets. The non-null assertions expect every source to hold a value by then. Rows carry their
     * selection only in edit mode and null otherwise.
     */
    val searchedData = searchQuery.combineLatestFourWith(
        chatListLce.data,
        editMode,
        encryptionInteractor.observeUserState().asLiveData()
    ) { search, chats, edit, userState ->
        ChatListParams(search.orEmpty(), chats!!, edit!!, userState!!)
    }.asFlow()
        .debounce(100L)
        .distinctUntilChanged()
        .map { (search, chats, edit, client) ->
            chats.filter { ChatRoomPresenter.matchesQuery(search, it.original) }.map { chat ->
                chatRoomPresenter.convert(
                    chat = chat.original,
                    isSelected = if (edit) chat.selected else null,
                    encryptionClient = client,
                    listener = {
                        if (editMode.value == true) {
                            // This reads editMode at click time rather than the edit flag captured
                            // at conversion, so a row built before a mode switch follows the
                            // current mode.
                            selectRow(it)
                        } else {
                            // client is the encryption client from the parameter set this row was
                            // built with.
                            onItemClick(it, client)
                        }
                    }
                ).copy(selectionAlignment = SelectionAlignment.LEFT)
            }
        }
        .asLiveData()

    /**
     * Recomputed on every list change. buttonsEnabled is true only while at least one chat is
     * selected.
     */
    val selectedItems = chatListLce.data.map { chatsLce ->
        chatsLce.selectedOriginals()
    }

    val buttonsEnabled = selectedItems.map { chats ->
        chats.isNotEmpty()
    }

    /**
     * An empty list, so no codes are ignored.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()

    /*
     * Private Methods
     */

    private fun selectRow(chat: Chat) {
        // Flips the selected flag of the row with a matching id. It is a no-op while the list is
        // still null.
        chatListLce.data.value = chatListLce.data.value?.toggleWhere { it.id == chat.id }
    }

    private fun onItemClick(chat: Chat, encryptionClient: EncryptionClient) {
        viewModelScope.launch {
            // Only users not marked deleted are checked. A chat with null users yields an empty
            // list.
            val users = chat.users.orEmpty().filter { it.deleted.not() }.map { it.id }
            // Navigation needs an E2EData.Valid result. Any other result shows one of two error
            // toasts, chosen by connectivity.
            if (encryptionClient.loadChatUsers(users) is E2EData.Valid<*>) {
                viewModelScope.launch(Dispatchers.Main) {
                    navigation.navigateTo(ChatsFragmentDirections.actionChatsFragmentToChatFragment(chat.id))
                }
            } else if (networkStateProvider.isConnected().not()) {
                // Without a connection the toast reports missing internet. Otherwise it shows a
                // general error.
                showToast(StringValue.Static(R.string.error_no_internet), ToastType.ERROR)
            } else {
                showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
            }
        }
    }

    /*
     * Public Screen Methods
     */

    fun onNewGroupClicked() {
        viewModelScope.launch {
            // Runs in the same coroutine before navigation, so the clean completes before the
            // editor opens.
            chatUsersDataInteractor.clean()
            navigation.navigateTo(NavGraphBottomsheetDirections.actionChatUserEditFragment().withAnimation())
        }
    }

    /**
     * Also called after delete and mark-read to reload the list. Each call resets edit mode and
     * starts another collection of getChats in viewModelScope.
     */
    fun init(chatId: Long? = null) {
        eventTracker.trackScreen(Screen.USER_VISITED_CHAT_LIST)
        editMode.value = false
        chatsInteractor.getChats().onEachSetToLceTransform(chatListLce) { chats ->
            searchQuery.value = searchQuery.value.orEmpty()

            // Restores selection by id from the current list, so rows stay checked across reloads
            // where their ids still exist.
            chats.toSelectables().restoreSelection(
                selection = chatListLce.data.value.orEmpty(),
                idSelector = { it.id },
            )!!
        }.launchIn(viewModelScope)

        // Without a chatId, only the load starts. With one, that chat opens directly.
        chatId ?: return
        navigation.navigateTo(ChatsFragmentDirections.actionChatsFragmentToChatFragment(chatId))
    }

    fun onDeleteClicked() {
        // A null groupChat counts as not a group.
        val selectedChatsInfo = selectedItems.value.orEmpty().map { ChatSimpleInfo(it.id, it.groupChat == true) }
        // The transform reloads the list once leaveFromRoom reports its result into deleteLce.
        chatsInteractor.leaveFromRoom(selectedChatsInfo).onEachSetToLceTransform(deleteLce) {
            init(null)
        }.launchIn(viewModelScope)
    }

    fun onReadClicked() {
        // flowLce wraps the suspending save of the selected chats, marked with true, into a flow
        // reported through readLce.
        flowLce {
            chatsInteractor.saveChat(selectedItems.value.orEmpty(), true)
        }.onEachSetToLceTransform(readLce) {
            init(null)
        }.launchIn(viewModelScope)
    }

    /*
     * Overridden members
     */

    override fun showToast(message: StringValue, toastType: ToastType) =
        toastDelegate.showToast(message, toastType)

    /**
     * Clears the pending navigation once the screen has acted on it.
     */
    override fun consumeNavigation() = navigation.clearNavigation()
}
