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
    private val argsData = MutableLiveData<AbusiveChatUsersArgs>()
    internal val usersData = MutableLiveData<List<User>>()
    private val searchQuery = MutableLiveData("")
    private val usersLce = MutableLce.create<Any?>()
    internal val blockResult = MutableLiveData<Boolean>()
    private val supervisorsData = MutableLiveData<List<AnonymizedCompanySupervisor>>(emptyList())
    internal val activateLce = MutableLce.create<Any?>()
    private val chatNavigation = MutableLiveData<Chat>()

    init {
        // Without "data" in the saved state, argsData and usersData stay unset and supervisorsData
        // keeps its empty default.
        savedStateHandle.b<AbusiveChatUsersArgs>("data")?.let {
            argsData.value = it
            usersData.value = it.users
            supervisorsData.value = it.hiddenManagers
        }
    }

    override val popupNotifications = PopupNotificationLiveData()

    override val mergedLce = MergedLce(lce)

    override val confirmation = MutableLiveData<Unit>()

    override val navigation = NavigateLiveData()

    /**
     * Rebuilt only when the query or args change, so the user count on the right is read from
     * usersData at that moment and does not follow later list edits on its own.
     */
    override val staticData = combineLatestTwoWith(searchQuery, argsData) { query, args ->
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
                right = StringValue.Dynamic(usersData.value?.size?.toString() ?: "")
            ),
            SearchBarItem(query) {
                searchQuery.value = it
            }
        )
    }

    override val dynamicData = combineLatestThreeWith(
        searchQuery,
        usersData,
        supervisorsData
    ) { query, users, managers ->
        users.filter {
            // A user matches if either name starts with the query, ignoring case. A user with both
            // names null never matches, not even on an empty query.
            listOfNotNull(it.firstName, it.lastName).any { name ->
                name.startsWith(query, true)
            }
        }
            .sortedBy { it.firstName?.first() }.map {
                ChatParticipantItem(
                    userId = it.id,
                    userName = if (it.deleted == true) {
                        StringValue.Static(R.string.deleted_account)
                    } else {
                        StringValue.Dynamic(CommonHelpers.joinStrings(it.firstName, " ", it.lastName))
                    },
                    companyName = StringValue.Dynamic(it.companyName ?: ""),
                    notificationsDisabled = it.locked,
                    avatarUrl = presenter.imageProvider.loadImage(
                        it.avatarUid,
                        ImageType.AVATAR_176
                    ),
                    userStatus = it.userStatus,
                    searchableName = CommonHelpers.joinStrings(it.firstName ?: "", " ", it.lastName ?: ""),
                    user = it
                )
            }.let { list ->
                // A title item is inserted whenever the first letter of the name changes
                var currentLetter: String? = null
                // A header is added only when the letter changes, so this relies on the sort above
                // keeping same-letter names together. Anna, Alex, Ben gives A, Anna, Alex, B, Ben.
                list.fold(mutableListOf<Diffable>()) { acc, item ->
                    val letter = (item.userName as StringValue.Dynamic).value.first().toString()
                    if (letter != currentLetter) {
                        acc.add(TitleItem(StringValue.Dynamic(letter)))
                        currentLetter = letter
                    }
                    acc.add(item)
                    acc
                }
            }.apply {
                // The hidden-supervisor section and its footer appear only when there is at least
                // one supervisor entry.
                managers.takeIf { it.isNotEmpty() }?.let {
                    add(TitleItem(StringValue.Static(R.string.newchat_global_alert_title)))
                    it.forEach { supervisor ->
                        repeat(supervisor.problemManagersCount ?: 0) {
                            HiddenSupervisorItem(
                                supervisor.companyId ?: 0,
                                supervisor.problemManagersCount ?: 0,
                                supervisor.companyName ?: ""
                            ).apply { add(this) }
                        }
                    }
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

    fun navigateToChat(chatId: Int, prevUnlock: Boolean) {
        // Progress and errors for the chat load go to usersLce. The destination uses the id of the
        // loaded chat.
        flowLce { newChatInteractor.loadChatPage(chatId, prevUnlock) }.onEachSetToLceTransform(usersLce) {}
            .onSuccess {
                chatNavigation.execute {
                    navigate(NavGraphDirections.chatFragment(it.id))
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
}
