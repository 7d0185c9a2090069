/*
 * Backs a user list screen whose users and hidden supervisors come once from the saved-state
 * "data" argument. staticData and dynamicData are LiveData combinations that rebuild the screen
 * items. staticData holds the toolbar and search bar, and dynamicData holds the filtered,
 * letter-grouped participant rows followed by a supervisor section. A tap on a user either starts
 * a block or unblock confirmation or opens a single chat. Turning on the global chat setting may
 * have to come first. UserBlockToggle and UserItemActivateAction receive this view model and
 * change its internal fields, and the navigation callbacks they produce reach the screen through
 * actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norsavex.CommonHelpers
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.AnonymizedCompanySupervisor
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.interactors.AbusiveChatInteractor
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.ChatParticipantItem
import org.evvoto.chat.flow.adapters.HiddenSupervisorItem
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SpannedFooterItem
import org.evvoto.chat.flow.adapters.TitleItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.helpers.execute
import org.evvoto.chat.presenters.UserPresenter

/**
 * Hilt supplies the constructor arguments; savedStateHandle is only read in init and is not kept
 * as a field.
 */
@HiltViewModel
class AbusiveChatUsersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val presenter: UserPresenter,
    private val interactor: AbusiveChatInteractor,
    private val newChatInteractor: NewChatInteractor,
    private val userDataProvider: UserDataProvider,
    internal val profileInteractor: ProfileInteractor
) : AbusiveChatViewModelBase(interactor), StaticViewModel, DynamicViewModel,
    NavigationViewModel, MergedLceModel, PopupNotificationViewModel {
    /**
     * Stays unset when the saved state has no "data" entry, and then userItemClicked returns
     * without doing anything.
     */
    private val argsData = MutableLiveData<AbusiveChatUsersArgs>()
    /**
     * Source of the participant rows; UserBlockToggle replaces it with a copy in which the tapped
     * user's locked is flipped, which makes dynamicData rebuild.
     */
    internal val usersData = MutableLiveData<List<User>>()
    /**
     * Starts empty, so until something is typed every user with at least one non-null name passes
     * the filter.
     */
    private val searchQuery = MutableLiveData("")
    /**
     * Receives the loading state of the chat creation started in navigateToChat.
     */
    private val usersLce = MutableLce.create<Any?>()
    internal val blockResult = MutableLiveData<Boolean>()
    private val supervisorsData = MutableLiveData<List<AnonymizedCompanySupervisor>>(emptyList())
    /**
     * Tracks the request made by UserItemActivateAction to turn on the global chat setting.
     */
    internal val activateLce = MutableLce.create<Any?>()
    private val chatNavigation = MutableLiveData<Chat>()

    init {
        // filterIsInstance keeps only entries of the expected type from the argument lists and
        // drops any others.
        savedStateHandle.get<AbusiveChatUsersArgs>("data")?.let {
            argsData.value = it
            usersData.value = it.users.filterIsInstance<User>()
            supervisorsData.value = it.hiddenManagers.filterIsInstance<AnonymizedCompanySupervisor>()
        }
    }

    @get:JvmName("popupNotificationsLiveData") val popupNotifications = PopupNotificationLiveData()

    override val mergedLce = MergedLce(lce)

    override val confirmation = MutableLiveData<ConfirmationDialog?>()

    override val navigation = NavigateLiveData()

    /**
     * Rebuilds when the query or the args emit, and the count on the right is read from usersData
     * at that moment, shown as empty text when no users are set.
     */
    override val staticData = searchQuery.combineLatestTwoWith(argsData) { query, args ->
        val title = when (args.usersType) {
            UsersType.PARTICIPANTS -> R.string.room_advance_users_group_members
            UsersType.MANAGERS -> R.string.generic_problem_manager
        }
        listOf(
            ToolbarItem(
                left = ButtonValue(
                    StringValue.Static(R.string.cancel_button),
                    onClick = {
                        navigation.navigateBack()
                    }
                ),
                null,
                title = StringValue.Static(title),
                rightText = StringValue.Dynamic(usersData.value?.size?.toString() ?: "")
            ),
            SearchBarItem(query) {
                // The typed query goes back into searchQuery, which feeds both this list and
                // dynamicData.
                searchQuery.value = it
            }
        )
    }

    /**
     * Builds the rows in four steps: filter by query, sort, insert letter titles, then append the
     * hidden supervisors with their title and footer.
     */
    override val dynamicData = searchQuery.combineLatestThreeWith(
        usersData,
        supervisorsData
    ) { query, users, managers ->
        users.filter {
            // A user passes when the first or last name starts with the query, ignoring case:
            // query "an" keeps Anna Berg and Ben Andersen but not Dana Smith, and a user with both
            // names null never passes.
            listOfNotNull(it.firstName, it.lastName).any { name ->
                name.startsWith(query, true)
            }
        }
            .sortedBy { it.firstName?.first() }.map {
                ChatParticipantItem(
                    id = it.id,
                    userName = if (it.deleted == true) {
                        StringValue.Static(R.string.deleted_account)
                    } else {
                        StringValue.Dynamic(CommonHelpers.joinStrings(it.firstName.orEmpty(), " ", it.lastName.orEmpty()))
                    },
                    company = StringValue.Dynamic(it.companyName ?: ""),
                    isBlocked = it.locked,
                    avatar = presenter.toChatRow(it) {}.iconUrl,
                    userStatus = it.userStatus,
                    userNameRaw = CommonHelpers.joinStrings(it.firstName ?: "", " ", it.lastName ?: ""),
                    origin = it
                )
            }.let { list ->
                // A title item is inserted whenever the first letter of the name changes
                var currentLetter: String? = null
                list.fold(mutableListOf<Diffable>()) { acc, item ->
                    val letter = (item.userName as? StringValue.Dynamic)?.value?.first()?.toString()
                    if (letter != null && letter != currentLetter) {
                        acc.add(TitleItem(StringValue.Dynamic(letter)))
                        currentLetter = letter
                    }
                    acc.add(item)
                    acc
                }
            }.apply {
                // Nothing is appended when there are no supervisors; otherwise the section title
                // and the footer are added once, even when every count is zero or null.
                managers.takeIf { it.isNotEmpty() }?.let {
                    add(TitleItem(StringValue.Static(R.string.newchat_global_alert_title)))
                    it.forEach { supervisor ->
                        repeat(supervisor.problemManagersCount ?: 0) {
                            // One identical row per problem manager: a supervisor with
                            // problemManagersCount 3 adds three rows, and a null count adds none.
                            HiddenSupervisorItem(
                                supervisor.companyId ?: 0,
                                supervisor.problemManagersCount ?: 0,
                                supervisor.companyName ?: ""
                            ).apply { add(this) }
                        }
                    }
                    // The footer's underline and colour spans take the accentDark colour from the
                    // presenter's context resources.
                    add(
                        SpannedFooterItem(
                            StringValue.Static(R.string.chat_pm_disabled_pm_info),
                            SpanHelper.SpanParam(
                                UnderlineSpan(),
                                ForegroundColorSpan(
                                    presenter.context.resources.getColor(
                                        R.color.accentDark,
                                        null
                                    )
                                )
                            )
                        )
                    )
                }
            }
    }

    /**
     * Runs createSingleChat with the given id and reports its state into usersLce. On success it
     * queues a navigation to the created chat's id through actions. The flow runs in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun navigateToChat(chatId: Int, prevUnlock: Boolean) {
        flowLce { newChatInteractor.createSingleChat(chatId, prevUnlock) }.onEachSetToLceTransform(usersLce) {}
            .onSuccess { chat ->
                actions.execute {
                    it.navigate(NavGraphDirections.chatFragment(chat.id))
                }
            }
            .launchIn(viewModelScope)
    }

    override fun consumeNavigation() {
        this.navigation.clearNavigation()
    }

    override fun dismissPopup() {
        popupNotifications.clear()
    }

    override val ignoredCodes: List<Int>
        get() = emptyList()

    override fun getPopupNotifications() = popupNotifications

    /**
     * Navigation on the top navigation: the chat that opens, the support team.
     */
    internal val actions = MutableLiveData<((NavController) -> Unit)?>()

    /**
     * True once a user of the list was blocked or unblocked; the screen hands it to the one below.
     */
    val dialogResult: LiveData<Boolean>
        get() = blockResult

    /**
     * A tap on a user blocks or unblocks them, or opens a chat with them, as the sheet was opened
     * for. A chat across companies needs the multi-company chat turned on first.
     */
    fun userItemClicked(userId: Int, userName: String, user: User) {
        // Without saved-state args a tap does nothing.
        val args = argsData.value ?: return
        when (args.userClickAction) {
            UserClickAction.BLOCK -> {
                // A user whose locked is null or false gets blocked and one whose locked is true
                // gets unblocked; the same flag later picks the success message in
                // UserBlockToggle.
                val block = user.locked != true
                showBlockToggleConfirmation(args.reportId, userId, userName, block, UserBlockToggle(this, block, userName))
            }
            // Only a global-chat tap while the setting is off asks for confirmation; Activate runs
            // UserItemActivateAction and Cancel runs NoOpAction.
            UserClickAction.CHAT -> if (args.isGlobalChat && !userDataProvider.isGlobalChatEnabled()) {
                confirmation.value = ConfirmationDialog(
                    StringValue.Static(R.string.newchat_global_alert_title),
                    StringValue.Static(R.string.newchat_global_alert_message),
                    ButtonValue(StringValue.Static(R.string.generic_activate), onClick = UserItemActivateAction(this, userId)),
                    ButtonValue(StringValue.Static(R.string.cancel_button), onClick = NoOpAction)
                )
            } else {
                // The tapped user's id is passed as the chatId argument, with prevUnlock false.
                navigateToChat(userId, false)
            }
        }
    }

    /**
     * Queues SupportTeamNavigation, which follows the action_feedback action.
     */
    fun supportTeamClicked() {
        actions.execute(SupportTeamNavigation)
    }
}
