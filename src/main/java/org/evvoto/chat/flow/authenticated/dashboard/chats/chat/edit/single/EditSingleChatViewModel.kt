/*
 * Backs the settings screen of a one-to-one chat, showing a fixed toolbar plus a list of rows
 * rebuilt from the chat arguments and four loaded states: mute, read receipts, the other user and
 * block status. The caller must call init first: it stores the arguments and starts the flows that
 * fill the MutableLce holders, and dynamicData combines the arguments with those holders' data
 * into the rows. Row callbacks write the new value into a holder at once, then call an interactor
 * and restore the old value on error. Navigation and the block confirmation dialog go out through
 * LiveData that the screen observes and clears.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFiveWith
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.EditSingleChatArgs
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.interactors.ChatInteractor
import org.evvoto.chat.core.interactors.PushConfigInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FooterItem
import org.evvoto.chat.flow.adapters.MetadataItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatArgs
import org.evvoto.chat.flow.global.MessagePresenter
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.orBottomSheet
import org.evvoto.chat.helpers.StaticDynamicViewModel

@HiltViewModel
class EditSingleChatViewModel @Inject constructor(
    private val userDataProvider: UserDataProvider,
    private val chatInteractor: ChatInteractor,
    private val pushConfigInteractor: PushConfigInteractor,
    private val imageProvider: ImageProvider,
    private val presenter: MessagePresenter,
    private val userInteractor: UserInteractor,
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    StaticDynamicViewModel,
    ConfirmationViewModel {
    /**
     * Each holder's data stream feeds a row, and its loading and error state feeds mergedLce where
     * it is listed there.
     */
    private val chatLce = MutableLce.create<Any?>()
    private val muteLce = MutableLce.create<Boolean>()
    private val blockUserLce = MutableLce.create<Any?>()
    private val blockedLce = MutableLce.create<Boolean>()
    private val userLce = MutableLce.create<User?>()
    private val readReceiptsLce = MutableLce.create<Boolean>()

    /**
     * readReceiptsLce is not in this list, so loading and errors of the read receipt toggle do not
     * show in the merged state.
     */
    override val mergedLce = MergedLce(
        blockUserLce,
        muteLce,
        chatLce,
        userLce,
        blockedLce
    )
    /**
     * Set only once, by the first init call; everything in dynamicData waits on it.
     */
    private val chatArgs = MutableLiveData<EditSingleChatArgs>()
    /**
     * The toolbar never changes, so it sits apart from the rows that are rebuilt on every state
     * change.
     */
    private val staticItems = MutableLiveData(
        listOf(
            ToolbarItem(
                left = ButtonValue(
                    title = StringValue.Static(R.string.cancel_button),
                    onClick = { navigation.navigateBack() }
                ),
                right = null,
                title = StringValue.Static(R.string.chat_settings_screen_title_single),
                isLight = false
            )
        )
    )

    /**
     * Holds the dialog the screen should show; here it is only set by the block row before
     * blocking.
     */
    override val confirmation = MutableLiveData<ConfirmationDialog?>()

    /**
     * Maps the arguments to the other user's id, which init uses to load that user.
     */
    private val _otherUserId = chatArgs.map { args -> args.otherUserId }

    /**
     * The four state streams start from false, false, null and false, so the rows can be drawn
     * before any load finishes.
     */
    override val dynamicData = chatArgs.combineLatestFiveWith(
        muteLce.data.mergeWithValue(false),
        readReceiptsLce.data.mergeWithValue(false),
        userLce.data.mergeWithValue(null),
        blockedLce.data.mergeWithValue(false)) { args, mute, sendsReadReceipts, otherUser, blocked ->
        val image = imageProvider.getImage(args.avatar, ImageType.AVATAR_176)
        // The rows appear in this order: header, profile link, block toggle, notification switch,
        // read receipt switch and its note, report button, footer.
        listOf<Diffable>(
            MetadataItem(
                image = FileType.Url(image),
                name = args.fullName,
                subtitle = StringValue.Dynamic(otherUser?.companyName.orEmpty()),
                editable = false,
                hasError = null,
                onItemClicked = null,
                onEditClicked = null,
                onDeleteClicked = null,
                onNameChanged = null
            ),
            SelectableItem.createNavigable(
                title = StringValue.Static(R.string.chat_settings_visit_profile),
                leftIcon = R.drawable.ic_profile
            ) {
                val profileArgs = args.profileArgs
                // The profile link does nothing when there are no profile arguments or the chat is
                // marked deleted.
                if (profileArgs != null && !args.deleted) {
                    navigation.navigateTo(
                        NavGraphDirections.foreignProfileFragment(profileArgs)
                    )
                }
            },
            SelectableItem.createNavigable(
                title = StringValue.Static(if (blocked) R.string.room_detail_view_user_permissions_unblock else R.string.chat_settings_block_user),
                leftIcon = R.drawable.ic_status
            ) {
                // Reads the chat id from the stored arguments at tap time, not from the args
                // captured when the row was built.
                val chatId = chatArgs.value?.chatroomId!!
                // Unblocking runs at once; blocking goes through a confirmation first.
                if (blocked) {
                    blockUser(chatId = chatId, block = false)
                } else {
                    // The name fills both placeholders of the warning text; with no name it is the
                    // empty string.
                    val text = chatArgs.value?.fullName ?: ""
                    confirmation.value = ConfirmationDialog(
                        title = StringValue.Static(R.string.invitation_comfirmation_vc_body_title),
                        message = StringValue.Static(
                            R.string.chat_settings_block_user_warning,
                            text,
                            text
                        ),
                        positive = ButtonValue(
                            title = StringValue.Static(R.string.generic_block),
                            onClick = { blockUser(chatId = chatId, block = true) }
                        ),
                        negative = ButtonValue(
                            title = StringValue.Static(R.string.cancel_button),
                            onClick = { /* NO-OP */ }
                        )
                    )
                }
            },
            SeparatorItem(
                text = StringValue.Static(R.string.space_detail_view_notification_section_title)
            ),
            SwitchItem(
                title = StringValue.Static(R.string.chat_settings_mute_all),
                icon = R.drawable.ic_mute,
                checked = mute!!,
                onChange = {
                    muteLce.data.value = !mute
                    pushConfigInteractor.changePushConfig(
                        args.chatroomId.toInt(),
                        PushType.CHAT_SINGLE,
                        muted = !mute,
                    ).onEachSetToLceTransform(muteLce) { !mute }.onError {
                        // Restores the value from when the row was built. For example, if mute was
                        // false, the tap shows true, and a failed request sets it back to false.
                        muteLce.data.value = mute
                    }.launchIn(viewModelScope)
                }
            ),
            SeparatorItem(
                StringValue.Static(R.string.chat_settings_privacy_settings)
            ),
            SwitchItem(
                title = StringValue.Static(R.string.chat_settings_privacy_read_receipts),
                icon = R.drawable.ic_icon_visible,
                checked = sendsReadReceipts!!,
                onChange = {
                    readReceiptsLce.data.value = !sendsReadReceipts
                    chatInteractor.sendReadReceipts(args.chatroomId, !sendsReadReceipts)
                        .onEachSetToLceTransform(readReceiptsLce) { !sendsReadReceipts }.onError {
                        // Same rollback as the mute switch: if sendsReadReceipts was true and the
                        // request fails, the switch goes back to true.
                        readReceiptsLce.data.value = sendsReadReceipts
                    }.launchIn(viewModelScope)
                }
            ),
            SeparatorItem(
                StringValue.Static(R.string.chat_settings_privacy_read_receipts_description)
            ),
            ButtonItem(
                ButtonValue(
                    title = StringValue.Static(R.string.chat_settings_report_chat),
                    onClick = {
                        navigation.navigateTo(
                            NavGraphDirections.reportChatFragment(
                                ReportChatArgs(
                                    chatId = chatArgs.value!!.chatroomId,
                                    isGlobal = args.isGlobalChat,
                                    isGroup = false,
                                    users = args.users?.map{ ReportChatArgs.User(it.id, it.fullName) }
                                )
                            )
                        )
                    }
                ),
                R.color.unknown_red
            ),
            FooterItem(
                presenter.buildRoomInfo(
                    isDirectMessaging = userDataProvider.id == args.authorId,
                    name = StringValue.dynamic(args.fullName.orEmpty()),
                    creationTimestamp = args.created ?: 0L,
                    stringRes = R.string.chat_settings_creator_yourself,
                    stringResWithArgument = R.string.chat_settings_creator_other,
                )
            )
        )
    }

    /**
     * Navigation requests are held here until the screen handles them and calls consumeNavigation.
     */
    override val navigation = NavigateLiveData()


    override val ignoredCodes: List<Int> get() = emptyList()
    /**
     * Clears the pending navigation so that it is not repeated when the screen observes it again.
     */
    override fun consumeNavigation() = navigation.clearNavigation()

    override val staticData get() = staticItems

    /**
     * The optional success message is shown on every call, even when the guard below skips the
     * rest.
     */
    fun init(parameter: EditSingleChatArgs, successMessage: BottomSheetSuccessNotificationArgs? = null) {
        // The report screen hands its success message back here, shown once as a bottom sheet.
        successMessage?.let { navigation.navigateTo(NavGraphBottomsheetDirections.actionNotification(it).orBottomSheet()) }
        // This guard makes later calls, such as after the screen is recreated, keep the first
        // arguments and not start the flows a second time.
        if(chatArgs.value == null) {
            chatArgs.value = parameter

            // flatMapLatest would cancel an earlier user load if the id changed. A null id is
            // requested as 0.
            _otherUserId.asFlow().flatMapLatest { id ->
                userInteractor.getUser(id ?: 0, false).onEachSetToLce(userLce)
            }.launchIn(viewModelScope)

            // Block state, mute and read receipts are loaded only for a chat with a creation time.
            // Without one, those rows keep their false defaults, and the footer gets 0 as its
            // timestamp.
            if (parameter.created != null) {
                // flowLce wraps the one-off block check in a flow whose loading and result go to
                // blockedLce.
                flowLce {
                    chatInteractor.isUserBlocked(parameter.chatroomId)
                }.onEachSetToLce(blockedLce).launchIn(viewModelScope)

                // Mute counts as on only when the chat's push config lists CHAT_SINGLE among its
                // muted types.
                pushConfigInteractor.observePushConfig(parameter.chatroomId.toInt()).onEachSetToLceTransform(
                    muteLce
                ) { pushConfig ->
                    pushConfig.muted.contains(PushType.CHAT_SINGLE)
                }.launchIn(viewModelScope)

                // Keeps the read receipt switch in step with the stored chat, so later changes to
                // the chat also reach the row.
                chatInteractor.observeChat(parameter.chatroomId).onEachSetToLceTransform(
                    readReceiptsLce
                ) { chat ->
                    chat.sendReadReceipts
                }.launchIn(viewModelScope)
            }

        }
    }

    /**
     * Runs the chat interactor call chosen by block and reports its progress in blockUserLce. Only
     * on success does it update blockedLce, which makes the row switch between its block and
     * unblock labels.
     */
    private fun blockUser(chatId: Long, block: Boolean) {
        flowLce {
            if (block) {
                chatInteractor.muteChat(chatId)
            } else {
                chatInteractor.leaveChat(chatId)
            }
        }.onEachSetToLce(blockUserLce).onSuccess {
            blockedLce.data.value = block
        }.launchIn(viewModelScope)
    }
}
