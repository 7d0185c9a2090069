package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.norsavex.CommonHelpers
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mapError
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.AbusiveChatDetail
import org.evvoto.chat.core.domain.ChatReportStatus
import org.evvoto.chat.core.interactors.AbusiveChatInteractor
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.flow.adapters.AbusiveChatDetailItem
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.authenticated.dashboard.AppBar
import org.evvoto.chat.flow.authenticated.dashboard.AppBarViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusiveChatsListPresenter
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.AnonymizedCompanySupervisor
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.LoadingType
import org.evvoto.chat.helpers.NavigateLiveData
import retrofit2.HttpException
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel

@HiltViewModel
class AbusiveChatDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val abusiveChatInteractor: AbusiveChatInteractor,
    internal val newChatInteractor: NewChatInteractor,
    internal val userDataProvider: UserDataProvider,
    private val abusiveChatDetailPresenter: AbusiveChatDetailPresenter,
    private val abusiveChatsListPresenter: AbusiveChatsListPresenter,
    internal val profileInteractor: ProfileInteractor,
    internal val encryptionInteractor: EncryptionInteractor,
) : AbusiveChatViewModelBase(abusiveChatInteractor), AppBarViewModel, NavigationViewModel,
    MergedLceModel, DynamicViewModel, PopupNotificationViewModel  {

    /**
     * The pattern gives headers such as "Mon, 05 Feb", using the default locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("E, dd MMM")

    internal val pendingLiveData = MutableLiveData<((NavController) -> Unit)?>()

    // Arguments
    private val argsLiveData = MutableLiveData(savedStateHandle.get<AbusiveChatDetailArgs>("data"))
    internal val detailLiveData = MutableLiveData<AbusiveChatDetail?>()

    private val blockingLce = MutableLce.create<Any?>().asBlocking()
    internal val profileLce = MutableLce.create<Any?>()
    internal val actionsLce = MutableLce.create<Any?>()
    private val chatLce = MutableLce.create<Any?>()
    private val encryptionState = encryptionInteractor.observeProblemManagerState().asLiveData()

    internal val dynamicItemsLiveData = MutableLiveData<ConfirmationDialog?>()

    internal val navigateLiveData = NavigateLiveData()

    /**
     * The UI's loading and error state is merged from these four sources. The plain lce comes from
     * the base class.
     */
    override val mergedLce = MergedLce(blockingLce, actionsLce, lce, chatLce)

    private val popupLiveData = PopupNotificationLiveData()

    // AppBar
    val appBarConfig: LiveData<AppBar?>
        get() = argsLiveData.map {
            // Null args give a null config.
            it?.run {
                AppBarConfigAction(this@AbusiveChatDetailViewModel)(
                    this,
                )
            }
        }

    fun refresh() {
        // Without navigation args, refresh does nothing.
        argsLiveData.value?.let {
            abusiveChatInteractor.getAbusiveChatReportDetail(it.chatReportId)
                .onEachSetToLce(blockingLce)
                .onSuccess { result ->
                    detailLiveData.value = result
                }
                .launchIn(viewModelScope)
            // The added Job() becomes the parent of this coroutine instead of viewModelScope's
            // job. The encryption refresh is therefore not cancelled when the ViewModel
            // is cleared, and a failure here does not cancel the scope.
            viewModelScope.launch(Dispatchers.IO + Job()) {
                RefreshEncryptionAction(this@AbusiveChatDetailViewModel)(this)
            }
        }
    }

    fun isCurrentUser(id: Int?): Boolean {
        // A null id never matches, so unknown users are treated as someone else.
        return id != null && userDataProvider.id == id
    }

    // Action items
    private suspend fun getProblemActions(
        detail: AbusiveChatDetail,
        pm: EncryptionClient,
    ): List<Diffable?> {
        val author = detail.abusiveReport?.reporter
        // When the report is missing, 0 stands in for both ids, and they are passed on as such to
        // the contact and block actions.
        val reportId = detail.abusiveReport?.chatId ?: 0L
        val chatReportId = detail.abusiveReport?.id ?: 0
        // If it's for room then its group chat
        val groupChat = detail.chat?.groupChat ?: false
        val isGlobalChat = detail.chat?.isGlobalChat ?: false

        val participants = detail.participants ?: emptyList()
        val chat = detail.chat

        // Find the first user which is not the reporter as the reported user if the report is to a direct chat
        val reportedUser = detail.participants?.firstOrNull { it.id != author?.id }

        val reportedUserName = reportedUser?.run {
            CommonHelpers.joinStrings(firstName.orEmpty(), " ", lastName.orEmpty())
        } ?: ""

        // Missing lists become empty so that the isNotEmpty checks below decide visibility.
        val otherPm = detail.problemManagers ?: emptyList()
        val companySupervisors = detail.anonymizedCompanySupervisors ?: emptyList()

        // Map the item listed under action
        val contacts = listOfNotNull(
            // Contact reporter if the current user is not the author and if it exists
            if (author != null && !isCurrentUser(author.id))
                createButtonItem(R.string.chat_pm_contact_reporter) {
                    startChat(author.id)
                }
            else
                null,
            // Contact reported user if its a direct chat and reportedUser exists and it does not belong to the current user
            if (!groupChat && reportedUser != null && !isCurrentUser(reportedUser.id))
                createButtonItem(R.string.chat_pm_contact_reported_user) {
                    startChat(reportedUser.id)
                }
            else
                null,
            // Contact admin only sent if group chat and the chat is not owned by the current user
            if (groupChat && !isCurrentUser(chat?.authorId))
                createButtonItem(R.string.chat_pm_contact_admin) {
                    chat?.authorId?.let { startChat(it) }
                }
            else
                null,
            // Only sent it is a groupChat and there are participants
            if (groupChat && participants.isNotEmpty())
                createButtonItem(R.string.chat_pm_contact_participants) {
                    contactParticipants(reportId, chatReportId, participants, isGlobalChat)
                }
            else
                null,
            // Only sent for global chats with other problem managers or company supervisors
            if (isGlobalChat && (companySupervisors.isNotEmpty() || otherPm.isNotEmpty()))
                createButtonItem(R.string.chat_pm_contact_other_pm) {
                    contactOtherPm(chatReportId, reportId, otherPm, companySupervisors, isGlobalChat)
                }
            else
                null
        )

        // Result items for the actions

        // We only show block option if its a direct chat
        // And reported user is not the current user
        // And it's not already blocked
        val blockedItem = ButtonItem(
            ButtonValue(
                title = StringValue.Static(R.string.chat_pm_block_reported_user),
                onClick = {
                    blockReportedUser(detail, reportedUser) {
                        toggleUserBlock(reportedUser?.id, reportedUserName, true)
                    }
                }
            ), R.color.unknown_red
        ).takeIf {
            // For a direct chat, at most one of block or unblock is shown, because locked is
            // either true or not. It needs a reported user and a report.
            !groupChat && reportedUser != null && detail.abusiveReport?.id != null &&
                !isCurrentUser(reportedUser.id) && reportedUser.locked != true
        }

        // We only show unblock option if its a direct chat
        // And reported user is not the current user
        // And it's already blocked
        val unblockedItem = ButtonItem(
            ButtonValue(
                title = StringValue.Static(R.string.chat_pm_unblock_reported_user),
                onClick = {
                    unblockReportedUser(detail, reportedUser) {
                        toggleUserBlock(reportedUser?.id, reportedUserName, false)
                    }
                }
            ), R.color.unknown_red
        ).takeIf {
            !groupChat && detail.abusiveReport?.id != null && !isCurrentUser(reportedUser?.id) && reportedUser?.locked == true
        }

        // Block group chat alert, only if its a group chat and has atleast one participant
        val blockedGroupchatItem = ButtonItem(
            ButtonValue(
                title = StringValue.Static(R.string.chat_pm_block_groupchat),
                onClick = {
                    blockGroupChat(reportId, chatReportId, participants, isGlobalChat)
                }
            ), R.color.unknown_red
        ).takeIf {
            groupChat && participants.isNotEmpty()
        }

        val blockActions = listOfNotNull(blockedItem, unblockedItem, blockedGroupchatItem)

        val resolveOkActions = listOfNotNull(
            if (detail.abusiveStatus != ChatReportStatus.RESOLVED) {
                // The wording depends on whether the report concerns a group chat.
                createButtonItem(if (groupChat) R.string.chat_pm_groupchat_ok else R.string.chat_pm_chat_ok) {
                    resolveOk(detail)
                }
            } else {
                null
            }
        )

        // Build chat items
        val messages = detail.messages?.sortedBy {
            it.timeClientSent
        }

        val items = mutableListOf<ChatItem>()
        messages?.forEachIndexed { index, message ->
            // Get previous messages
            val previous = messages.getOrNull(index - 1)
            val currentDate = (message.timeClientSent ?: 0L).toLocalDateTime()
            val previousDate = (previous?.timeClientSent ?: 0L).toLocalDateTime()

            // Also check the day of the year to not duplicate the titles
            if (currentDate.year != previousDate.year || currentDate.dayOfYear != previousDate.dayOfYear) {
                // The first message is compared against time 0, so it gets a date header unless it
                // falls on that same day. Later messages get one only when their day of
                // year or year differs from the previous message.
                items.add(ChatItem.Text(StringValue.Dynamic(dateFormatter.format(message.timeClientSent?.toLocalDateTime()))))
            }

            // Flag the message if another user of a direct chat is deleted
            val kicked = chat?.groupChat == false && chat.users?.any {
                it.id != userDataProvider.id && it.deleted
            } == true
            val item = abusiveChatDetailPresenter.mapMessageItemUI(
                messageCurrent = message,
                messagePrevious = previous,
                messageNext = messages.getOrNull(index + 1),
                position = detail.abusiveReport?.reporter?.id ?: -1,
                encryptionClient = pm,
            )

            items.add(
                // Own messages are shown as mine, all others as other
                if (message.author?.id == userDataProvider.id) {
                    ChatItem.MessageMine(
                        item,
                        kicked,
                    )
                } else {
                    ChatItem.MessageOther(item, kicked)
                }
            )
        }

        val chatItem = abusiveChatsListPresenter.buildItem(
            previewId = chatReportId,
            isGroupChat = groupChat,
            isGlobalChat = isGlobalChat,
            reportCreated = detail.abusiveReport?.created ?: 0L,
            chatName = chat?.name ?: "",
            reporterName = detail.abusiveReport?.reporter?.fullName ?: "",
            reporterDeleted = detail.abusiveReport?.reporter?.deleted == true,
            chatAvatarUid = chat?.avatarUid,
            reportReason = detail.abusiveReport?.reason,
            participants = detail.participants,
            read = detail.read ?: false,
        )

        // The order here is the display order: summary, messages, resolve, contacts, then block
        // actions. Null entries are kept in the returned list; the list's adapter leaves them out.
        return listOf(
            // Chat Item
            chatItem,
            // Separator for messages
            SeparatorItem(StringValue.Static(R.string.chat_pm_message)),
            // Message list for conversations as one element (we nest everything inside)
            AbusiveChatDetailItem(items),
            // PM Action Text
            if (contacts.size + resolveOkActions.size + blockActions.size > 0) SeparatorItem(
                StringValue.Static(
                    R.string.problem_management_post_action
                )
            ) else null,
            // Resolved items
            *resolveOkActions.toTypedArray(),
            // Show padding below the resolve button
            if (detail.abusiveStatus != ChatReportStatus.RESOLVED) Spacer.createDefault() else null,
            // Action items
            *contacts.toTypedArray(),
            // Spacing below the actions
            Spacer.createDefault(),
            // PM Block Text
            if (blockActions.isNotEmpty()) SeparatorItem(StringValue.Static(R.string.chat_pm_alert_description)) else null,
            // Block items
            *blockActions.toTypedArray(),
        )
    }

    /**
     * Contact and resolve buttons use colorText. The block buttons are red.
     */
    private fun createButtonItem(textRes: Int, function: () -> Unit): ButtonItem {
        return ButtonItem(ButtonValue(title = StringValue.Static(textRes), onClick = function), R.color.colorText)
    }

    override val ignoredCodes: List<Int>
        get() = emptyList()

    fun onReload() {
        // This uses MergedLceModel's implementation, so reload follows mergedLce.
        super<MergedLceModel>.clearErrors()
    }

    override val loading: MediatorLiveData<LoadingType> get() {
        return super<MergedLceModel>.loading
    }

    override val error: MediatorLiveData<MergedLceModel.LCEErrorState?> get() {
        return super<MergedLceModel>.error
    }

    internal fun toggleUserBlock(userId: Int?, name: String, add: Boolean) {
        // If no detail is loaded, it stays null, but the popup below is still posted.
        detailLiveData.value = detailLiveData.value?.let { detail ->
            detail.copy(
                participants = detail.participants?.map {
                    if (it.id == userId) {
                        // This flips the current lock state instead of applying add. Writing
                        // detailLiveData makes dynamicItems rebuild, which swaps the block and
                        // unblock buttons. A null locked counts as unlocked.
                        it.copy(locked = !(it.locked ?: false))
                    } else {
                        it
                    }
                } ?: emptyList()
            )
        }

        popupLiveData.postInfo(
            StringValue.Static(
                if (add) {
                    R.string.problem_management_block_author_success
                } else {
                    R.string.room_detail_view_user_permissions_unblock_alert_success
                },
                name
            )
        )
    }

    // Start a chat with the given user
    internal fun startChat(contactId: Int) {
        flowLce(StartChatAction(this, contactId))
            .mapError(ServerErrorPredicate, StringValue.Static(R.string.chat_pm_deleted_account_error))
            .mapError(StringValue.Static(R.string.chat_pm_do_not_accept_chat)) { it is HttpException && it.code() == 404 }
            // The new chat opens on the top navigation.
            .onEachSetToLceTransform(chatLce, OpenChatCollector(this))
            .launchIn(viewModelScope)
    }

    // Navigation
    override val navigation: NavigateLiveData get() {
        return navigateLiveData
    }

    override fun consumeNavigation() {
        navigateLiveData.clearNavigation()
    }

    // Confirmation
    override val confirmation: MutableLiveData<ConfirmationDialog?> get() {
        return dynamicItemsLiveData
    }

    /**
     * Each read of this property builds a new combined LiveData. combine emits only after both
     * sources have produced a value. Items appear only when encryption is Set and a detail exists;
     * otherwise null is emitted.
     */
    override val dynamicData: LiveData<List<Diffable?>?>
        get() = combine(
            detailLiveData.asFlow(),
            encryptionState.asFlow()
        ) { result, pm ->
            // Encryption state not set then return no data
            if (pm is EncryptionClient.Ready) {
                // No items until the detail is loaded
                val detail = result ?: return@combine null

                // Normal items with actions
                getProblemActions(detail, pm)
            } else {
                null
            }
        }.asLiveData()

    override fun getPopupNotifications(): PopupNotificationLiveData {
        return popupLiveData
    }

    override fun dismissPopup() {
        popupLiveData.clear()
    }

    fun buildAppBarConfig(): LiveData<AppBar?> = appBarConfig

    // Actions that open the participants sheet, ask for confirmation or resolve the report

    private fun contactParticipants(chatId: Long, reportId: Int, participants: List<User>, isGlobalChat: Boolean) =
        ChatParticipantsAction(this, chatId, reportId, participants, isGlobalChat)()

    private fun blockGroupChat(chatId: Long, reportId: Int, participants: List<User>, isGlobalChat: Boolean) =
        BlockParticipantsAction(this, chatId, reportId, participants, isGlobalChat)()

    private fun contactOtherPm(
        reportId: Int,
        chatId: Long,
        problemManagers: List<User>,
        companySupervisors: List<AnonymizedCompanySupervisor>,
        isGlobalChat: Boolean,
    ) = ContactsClickAction(reportId, chatId, companySupervisors, problemManagers, this, isGlobalChat)()

    /**
     * The participants sheet for one report, without hidden problem managers; the report's detail
     * must be loaded.
     */
    internal fun showUsers(
        users: List<User>,
        isGlobalChatAuthor: Boolean,
        chatId: Long,
        companyId: Int,
        action: UserClickAction,
        usersType: UsersType,
    ): (NavController) -> Unit =
        ShowUsersAction(this, emptyList(), users, isGlobalChatAuthor, chatId, companyId, action, usersType)

    private fun blockReportedUser(detail: AbusiveChatDetail, user: User?, onBlocked: () -> Unit) =
        showBlockToggleConfirmation(detail.abusiveReport!!.id!!, user!!.id, user.fullName(), true) { onBlocked() }

    private fun unblockReportedUser(detail: AbusiveChatDetail, user: User?, onUnblocked: () -> Unit) =
        showBlockToggleConfirmation(detail.abusiveReport!!.id!!, user!!.id, user.fullName(), false) { onUnblocked() }

    private fun User.fullName() = CommonHelpers.joinStrings(firstName.orEmpty(), " ", lastName.orEmpty())

    private fun resolveOk(detail: AbusiveChatDetail) = ResolveOkAction(this, detail)()
}
