/*
 * Drives a group chat settings screen by turning shared LiveData from chatUsersDataInteractor,
 * editGroupArgs and several request states into two row lists: a static toolbar list and a dynamic
 * list of content rows. Row callbacks either change that shared state (name, photo, members,
 * mute), open a confirmation dialog, or start a request whose progress goes into one of seven
 * MutableLce holders, all merged into mergedLce. Both lists and most actions read editGroupArgs
 * with non-null assertions, so the host must set it. The host also feeds members through
 * initUsers. Saving compares the first and last snapshot from chatUsersDataInteractor and sends an
 * edit only when the chat changes differ.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.dropbox.android.external.store4.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestSeven
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.nullable
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.EditGroupChatArgs
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.stores.UserIdsKey
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.interactors.ChatSimpleInfo
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor
import org.evvoto.chat.core.interactors.ChatsInteractor
import org.evvoto.chat.core.interactors.GroupChatForm
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.PushConfigInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FooterItem
import org.evvoto.chat.flow.adapters.MetadataItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.SelectedUserItem
import org.evvoto.chat.flow.adapters.SelectedUsersGridItem
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UsersListArgs
import org.evvoto.chat.flow.global.MessagePresenter
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.SavedStateProperty
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.helpers.withAnimation
import org.evvoto.chat.presenters.UserPresenter
import javax.inject.Inject

/**
 * Hilt supplies every dependency; the attachment picker, the name input and the selected members
 * all live in injected objects, so edits flow through them rather than through fields of this
 * class.
 */
@HiltViewModel
class EditGroupChatInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val chatsInteractor: ChatsInteractor,
    private val userPresenter: UserPresenter,
    private val userDataProvider: UserDataProvider,
    val userIdsStore: Store<UserIdsKey, List<User>>,
    val userInteractor: UserInteractor,
    val pushConfigInteractor: PushConfigInteractor,
    val chatUsersDataInteractor: ChatUsersDataInteractor,
    val attachments: AttachmentsViewModelImpl,
    private val newChatInteractor: NewChatInteractor,
    val imageProvider: ImageProvider,
    private val messagePresenter: MessagePresenter,
    private val profileInteractor: ProfileInteractor,
    @ApplicationContext private val context: Context
) :
    ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    StaticViewModel,
    DynamicViewModel,
    ConfirmationViewModel,
    AttachmentsViewModel,
    Loggable by LoggableImpl("EditGroupChatInfoViewModel", false) {

    /**
     * Holds the pending dialog; in this class only the participants row (global chat activation)
     * and the leave button assign it.
     */
    override val confirmation = MutableLiveData<ConfirmationDialog?>()

    /**
     * Kept in the SavedStateHandle, so the argument for the full member list outlives process
     * recreation; only onUserClicked assigns it, when the show-all tile is tapped.
     */
    var usersListArgs: UsersListArgs? by SavedStateProperty<EditGroupChatInfoViewModel, UsersListArgs>(savedStateHandle)
        private set

    val detailsLce = MutableLce.create<Unit>()
    /**
     * Its data supplies the current user that _selectedUsers places ahead of the chosen members;
     * nothing in this class writes it.
     */
    val usersLce = MutableLce.create<Snapshot<User>>()
    private val leaveLce = MutableLce.create<Any?>()
    /**
     * Its data is the muted flag shown by the switch: set at once on a tap, set again from the
     * request result, and restored to the old value on error.
     */
    val muteLce = MutableLce.create<Boolean>()
    private val saveLce = MutableLce.create<Any?>()
    /**
     * Filled in init with the current user's globalChatEnabled flag, which decides whether editing
     * members first asks to activate global chat.
     */
    private val dataLce = MutableLce.create<Boolean?>()
    private val activateLce = MutableLce.create<Any?>()

    override val mergedLce = MergedLce(saveLce, muteLce, detailsLce, leaveLce, usersLce, dataLce, activateLce)

    override val ignoredCodes: List<Int>
        get() = emptyList()

    /**
     * Set by the host; every list and most actions read it, several with a non-null assertion.
     */
    val editGroupArgs = MutableLiveData<EditGroupChatArgs>()

    /**
     * Each name input is validated again; a null nameInput value throws on the assertion.
     */
    private val _validatedForm = chatUsersDataInteractor.nameInput.map {
        newChatInteractor.validateGroupChat(GroupChatForm(name = it!!))
    }

    /**
     * Pairs the form name with its field errors, using an empty list when there are none, so
     * getDynamicList can flag the name field by checking whether the list is non-empty.
     */
    private val _nameOutput = _validatedForm.map {
        Output(it.form.name, it.result[GroupChatForm::name].orEmpty())
    }

    // The current user comes first, followed by the selected users
    private val _selectedUsers = chatUsersDataInteractor.selectedUsers.combineLatestTwoWith(usersLce.data) { users, currentUser ->
        (listOfNotNull(currentUser) + users!!).map {
            // Every item is built from a User, which is why click handlers cast original back to
            // User; a null selectedUsers value throws on the assertion above.
            UserPresenter.buildSelectedItem(userPresenter, it.item, false) { item ->
                onUserClicked(item)
            }
        }
    }

    /**
     * Only the grid uses the trimmed list; the participant count and the full member list use the
     * untrimmed _selectedUsers.
     */
    private val _selectedMaxUsers = _selectedUsers.map {
        adjustUsers(it)
    }

    /**
     * A null snapshot, allowed in by mergeWithValue(null), and a snapshot without changes both
     * leave Save disabled.
     */
    override val staticData = chatUsersDataInteractor.firstLast.nullable().mergeWithValue(null)
        .combineLatestTwoWith(editGroupArgs) { snapshot, args ->
            getStaticList(snapshot != null && snapshot.hasChanged, args!!)
        }

    /**
     * Null muted and globalChatEnabled values count as false through == true, while args and both
     * user lists are asserted non-null.
     */
    override val dynamicData = combineLatestSeven(
        editGroupArgs,
        muteLce.data.nullable().mergeWithValue(null),
        chatUsersDataInteractor.attachmentFile,
        _nameOutput,
        _selectedMaxUsers,
        _selectedUsers,
        dataLce.data.mergeWithValue(null)
    ) { args, muted, file, name, selectedMaxUsers, selectedUsers, globalChatEnabled ->
        getDynamicList(args!!, muted == true, file, name, selectedMaxUsers!!, selectedUsers!!, globalChatEnabled == true)
    }

    override val navigation = NavigateLiveData()

    init {
        // Each picked file goes into the interactor's attachmentFile, which dynamicData shows in
        // the metadata row.
        attachments.callback = {
            chatUsersDataInteractor.attachmentFile.value = it
        }

        // Whether the current user already has the global chat enabled
        userInteractor.getCurrentUser(false)
            .onEachSetToLceTransform(dataLce) { it.globalChatEnabled }
            .launchIn(viewModelScope)
    }

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    /**
     * Only the show-all tile from adjustUsers carries a plusCount, so a non-null value means "open
     * the full list", and anything else is a single member.
     */
    private fun onUserClicked(item: SelectedUserItem<*>) {
        if (item.plusCount != null) {
            // The IDs come from the untrimmed list, so they include the current user placed first
            // and every chosen member.
            val userIds = _selectedUsers.value?.map {
                (it.original as User).id
            }.orEmpty()
            // The count passed equals the number of IDs, for example 6 when five members plus the
            // current user are selected.
            usersListArgs = UsersListArgs(userIds, userIds.size, true, R.string.feed_memberlist_title, false, true)
            navigation.navigateTo(NavGraphBottomsheetDirections.actionUserListFragment(usersListArgs!!).withAnimation())
        } else {
            val user = item.original as User
            // Tapping your own tile does nothing.
            if (user.id != userDataProvider.id) {
                navigation.navigateTo(NavGraphDirections.foreignProfileFragment(ForeignProfileArgs.create(user, true)))
            }
        }
    }

    // With more than four users only three are shown, followed by a tile that opens the full list
    private fun adjustUsers(users: List<SelectedUserItem<*>>): List<SelectedUserItem<*>> {
        // Example: 6 users give the first 3 plus a tile with plusCount users.drop(3).size = 3,
        // carrying users[3].original.
        if (users.size > 4) {
            // Declared lateinit before assignment so the tile's own click lambda can pass the tile
            // itself to onUserClicked.
            lateinit var showAll: SelectedUserItem<Any?>
            showAll = SelectedUserItem(
                0,
                context.getString(R.string.chat_settings_show_all),
                null,
                null,
                null,
                false,
                false,
                users.drop(3).size,
                users[3].original
            ) {
                onUserClicked(showAll)
            }
            return users.take(3) + showAll
        }
        return users
    }

    /**
     * Only the chat author gets a Save button, and it is enabled only when hasChanged is true;
     * Cancel always navigates back.
     */
    private fun getStaticList(hasChanged: Boolean, args: EditGroupChatArgs): List<Diffable> {
        val ownsChat = args.authorId == userDataProvider.id

        return listOf(
            ToolbarItem(
                ButtonValue(StringValue.Static(R.string.cancel_button)) {
                    navigation.navigateBack()
                },
                if (ownsChat) ButtonValue(StringValue.Static(R.string.save_button), null, hasChanged) {
                    onSaveClicked()
                } else null,
                StringValue.Static(R.string.chat_settings_screen_title_group),
                null,
                false
            )
        )
    }

    /**
     * Does nothing while no snapshot exists; otherwise the save runs in viewModelScope and the
     * screen closes from the result transform.
     */
    private fun onSaveClicked() {
        val snapshot = chatUsersDataInteractor.firstLast.value
        if (snapshot != null) {
            viewModelScope.launch {
                // The save is sent only when the chat changes differ. A null chatroomId is sent as
                // 0L and a null authorId as 0.
                if (snapshot.init.chatChanges != snapshot.last.chatChanges) {
                    val args = editGroupArgs.value!!
                    flowLce {
                        newChatInteractor.editGroupChat(
                            args.chatroomId ?: 0L,
                            args.authorId ?: 0,
                            snapshot.last.chatChanges.name,
                            snapshot.last.chatChanges.selectedUsers.toList(),
                            snapshot.last.chatChanges.attachment
                        )
                    }
                        .onEachSetToLceTransform(saveLce) {
                            navigation.navigateBack()
                        }
                        .collect()
                } else {
                    // Nothing to send, so the screen closes right away.
                    navigation.navigateBack()
                }
            }
        }
    }

    /**
     * Rows appear in a fixed order, and the author alone gets the info separator, an editable
     * metadata row and an editable participants row; the report button and its spacer appear only
     * for an existing chatroomId.
     */
    private fun getDynamicList(
        args: EditGroupChatArgs,
        muted: Boolean,
        file: FileType?,
        name: Output<String>?,
        selectedMaxUsers: List<SelectedUserItem<*>>,
        selectedUsers: List<SelectedUserItem<*>>,
        globalChatEnabled: Boolean
    ): List<Diffable> {
        val isCreator = args.authorId == userDataProvider.id

        return listOfNotNull<Diffable>(
            if (isCreator) SeparatorItem(
                StringValue.Static(R.string.chat_settings_info_text)
            ) else null,
            MetadataItem(
                file,
                name?.value,
                null,
                isCreator,
                name?.errors?.isNotEmpty(),
                null,
                {
                    // Offers the image library or camera, without cropping.
                    requestAttachments(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), false)
                },
                {
                    // Clears the chosen photo by setting attachmentFile to null.
                    chatUsersDataInteractor.attachmentFile.value = null
                }
            ) {
                // A typed name goes into nameInput, which runs validation again through
                // _validatedForm and rebuilds this list with any errors.
                chatUsersDataInteractor.nameInput.value = it
            },
            ParticipantsItem(
                StringValue.Static(R.string.newchat_group_participants, selectedUsers.size),
                isCreator
            ) {
                // For a global chat whose user has not enabled global chat, a dialog asks to
                // activate it first; otherwise the member editor opens directly.
                if (args.isGlobalChat && !globalChatEnabled) {
                    confirmation.value = ConfirmationDialog(
                        StringValue.Static(R.string.newchat_global_alert_title),
                        StringValue.Static(R.string.newchat_global_alert_message),
                        ButtonValue(StringValue.Static(R.string.generic_activate)) {
                            activateGlobalChatAndEditGroup()
                        },
                        ButtonValue(StringValue.Static(R.string.cancel_button)) {}
                    )
                } else {
                    navigateToEditUsers()
                }
            },
            SelectedUsersGridItem(selectedMaxUsers),
            SeparatorItem(
                StringValue.Static(R.string.space_detail_view_notification_section_title)
            ),
            SwitchItem(
                StringValue.Static(R.string.chat_settings_mute_all),
                muted,
                R.drawable.ic_mute
            ) {
                // Shown right away and reverted if the request fails
                val newMuted = !muted
                // Setting the data first makes the switch flip before the request answers.
                muteLce.data.value = newMuted

                // The Long chat ID is narrowed to Int; a null chatroomId passes null to
                // changePushConfig.
                val chatId = editGroupArgs.value?.chatroomId?.toInt()

                // The mute change is written under PushType.CHAT_SINGLE, the same type initGlobal
                // reads from a PushConfig.
                pushConfigInteractor.changePushConfig(chatId, PushType.CHAT_SINGLE, newMuted)
                    .onEachSetToLceTransform(muteLce) { newMuted }
                    .onError { muteLce.data.value = muted }
                    .launchIn(viewModelScope)
            },
            if (args.chatroomId != null) Spacer.createDefault() else null,
            if (args.chatroomId != null) ButtonItem.fromValue(
                ButtonValue(StringValue.Static(R.string.chat_settings_report_chat)) {
                    // chatroomId was checked non-null when this button was added, which the
                    // assertion relies on.
                    navigation.navigateTo(
                        NavGraphDirections.reportChatFragment(
                            ReportChatArgs(
                                args.chatroomId!!,
                                args.isGlobalChat,
                                true,
                                args.users?.map {
                                    ReportChatArgs.User(it.id, it.fullName)
                                }
                            )
                        )
                    )
                }
            ) else null,
            Spacer.createDefault(),
            ButtonItem.fromValue(
                ButtonValue(StringValue.Static(R.string.chat_settings_action_leave)) {
                    // The title uses the chat name, or an empty string when there is none. With
                    // more than one user in args the usual message appears; with one user, or a
                    // null list counted as 0, the last-member message appears.
                    confirmation.value = ConfirmationDialog(
                        StringValue.Static(
                            R.string.chat_settings_action_leave_title,
                            name?.value ?: ""
                        ),
                        StringValue.Static(if ((args.users?.size ?: 0) > 1) {
                            R.string.chat_settings_action_leave_message
                        } else R.string.chat_settings_action_leave_message_last),
                        ButtonValue(StringValue.Static(R.string.ok_button)) {
                            // Leaving starts only after the OK button is pressed.
                            leaveGroup()
                        }
                    )
                }
            ),
            FooterItem(
                messagePresenter.buildRoomInfo(
                    args.authorId == userDataProvider.id,
                    StringValue.dynamic(args.users?.find {
                        // The creator's name is looked up among args.users and is empty if not
                        // found; a null created time becomes 0L.
                        it.id == args.authorId
                    }?.fullName ?: ""),
                    args.created ?: 0L,
                    R.string.chat_settings_creator_yourself,
                    R.string.chat_settings_creator_other
                )
            )
        )
    }

    /**
     * Opens the member editor through an action ID with animation.
     */
    private fun navigateToEditUsers() {
        navigation.navigateTo(ActionOnlyNavDirections(R.id.action_groupChatEditUsersFragment).withAnimation())
    }

    /**
     * Enables global chat for the profile, and only a successful result opens the member editor;
     * activateLce carries the progress.
     */
    private fun activateGlobalChatAndEditGroup() {
        profileInteractor.updateGlobalChatEnabled(true)
            .onEachSetToLce(activateLce)
            .onSuccess {
                navigateToEditUsers()
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null chatroomId is sent as 0L. On the result the back stack is popped to chatFragment,
     * passing true.
     */
    private fun leaveGroup() {
        val chatId = editGroupArgs.value?.chatroomId ?: 0L

        chatsInteractor.leaveFromRoom(listOf(ChatSimpleInfo(chatId, true)))
            .onEachSetToLceTransform(leaveLce) {
                navigation.navigatePop(R.id.chatFragment, true)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Members are replaced only when no snapshot exists or nothing has changed, so calling this
     * again does not overwrite unsaved edits. The current user is filtered out because
     * _selectedUsers adds them from usersLce.
     */
    fun initUsers(users: List<User>) {
        val snapshot = chatUsersDataInteractor.firstLast.value
        if (snapshot == null || !snapshot.hasChanged) {
            chatUsersDataInteractor.selectedUsers.value = users.filter {
                it.id != userDataProvider.id
            }.map {
                Snapshot(it)
            }
        }
    }

    /**
     * Wraps the user in a Snapshot with 0L as its second argument.
     */
    fun initSnapshot(user: User): Snapshot<User> {
        return Snapshot(user, 0L)
    }

    /**
     * True when chat pushes of type CHAT_SINGLE are muted in the given config, which is the type
     * the mute switch writes.
     */
    fun initGlobal(pushConfig: PushConfig): Boolean {
        return PushType.CHAT_SINGLE in pushConfig.muted
    }

    /**
     * The picked result comes back through the attachments callback set in init.
     */
    fun requestAttachments(types: Array<AttachmentType>, crop: Boolean) {
        attachments.pickAttachment(types, crop)
    }
}
