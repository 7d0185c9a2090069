/*
 * Backs the profile screen: it turns the current user, push config, avatar, companies, invite-link
 * loading flag and permissions into one list of rows, and it handles what those rows trigger. init
 * starts the flows that fill the LCE sources, and profile combines six of them, rebuilding the
 * whole list on every emission. Row taps go to onItemClick, which posts navigation, confirmation
 * dialogs, a status choice list, or starts building a short dynamic link. Switch changes call
 * interactors, and their progress lands in LCEs gathered by mergedLce. The small handler classes
 * in this package receive this model and write into its public LiveData and LCE fields.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestSix
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.core.domain.toSimpleUser
import org.evvoto.chat.core.entities.ClipboardManager
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.LoginManager
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.PushConfigInteractor
import org.evvoto.chat.core.interactors.UpgradeInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.flow.authenticated.dashboard.AppBar
import org.evvoto.chat.flow.authenticated.dashboard.AppBarViewModel
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.ConsumeActionViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.toastOnNoInternetError
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val imageProvider: ImageProvider,
    val userInteractor: UserInteractor,
    val pushConfigInteractor: PushConfigInteractor,
    val profileInteractor: ProfileInteractor,
    val attachments: AttachmentsViewModelImpl,
    val userPresenter: UserPresenter,
    val userPositionsInteractor: UserPositionsInteractor,
    val upgradeInteractor: UpgradeInteractor,
    val clipboardManager: ClipboardManager,
    val permissionManager: PermissionManager,
    val config: Config,
    @ApplicationContext val context: Context,
    val loginManager: LoginManager,
    val eventTracker: EventTracker,
    val userDataProvider: UserDataProvider,
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    ConfirmationViewModel,
    PopupNotificationViewModel,
    AttachmentsViewModel,
    AppBarViewModel,
    ToastViewModel,
    ConsumeActionViewModel<ShortDynamicLink> {

    /**
     * Tags each row so onItemClick can dispatch on it. Three rows share PUSH. POSITION, MEMBER,
     * PUSH, EMAIL and GLOBAL_CHAT fall to the else branch there, because those rows act through
     * switches or not at all.
     */
    enum class ItemType {
        STATUS,
        POSITION,
        MEMBER,
        PUSH,
        EMAIL,
        DATA_PRIVACY,
        NETIQUETTE,
        PASSWORD_CHANGE,
        FEEDBACK,
        LOGOUT,
        CLOSE_ACCOUNT,
        UPGRADE,
        LEARN_MORE,
        GLOBAL_CHAT,
        INVITE_COLLEAGUES
    }

    /**
     * Recomputed on every permission emission. The right-hand invitations button becomes null, and
     * so is hidden, whenever Content.Invitations is not granted.
     */
    val appBarConfig: LiveData<AppBar> =
        permissionManager.observePermissionChanges().map { permissions ->
            val canAccessInvitations = permissionManager
                .hasPermission(Content.Invitations, permissions)

            // The first argument is null, so the bar has no left item. The middle title has a
            // no-op click handler.
            AppBar(
                null,
                middle = ButtonValue(
                    StringValue.Static(R.string.tab_item_profile),
                    onClick = {}
                ),
                right = ButtonValue(
                    title = StringValue.Static(R.string.user_invitation_view_controller_screen_title),
                    icon = R.drawable.ic_invitation,
                    onClick = {
                        navigateLiveData.navigateTo(
                            ActionOnlyNavDirections(R.id.action_to_invitations)
                        )
                    }
                ).takeIf { canAccessInvitations }
            )
        }.asLiveData()

    /**
     * Filled by init from observePushConfig. Until it has data, profile receives a null push
     * config.
     */
    val pushConfigLce = MutableLce.create<PushConfig>()
    /**
     * Written by ProfileInitUser after the user loads and by editPhoto after a successful upload.
     * A null value means there is no avatar.
     */
    val avatarLiveData = MutableLiveData<FileType?>()
    /**
     * Tracks the requests made by setPushEnabled.
     */
    val pushUpdateLce = MutableLce.create<Unit>()
    /**
     * Tracks the requests made by the global chat switch.
     */
    val globalChatLce = MutableLce.create<Unit>()

    /**
     * profile reads this source's data directly. The asMain view below is the one exposed to the
     * screen and placed in mergedLce.
     */
    private val userLceSource = MutableLce.create<User>()
    val userLceMain = userLceSource.asMain()

    /**
     * Becomes true when an invite link build starts and false when it succeeds or fails. While it
     * is true, profile shows the invite row as Disabled.
     */
    val shareLinkLoading = MutableLiveData(false)

    /**
     * profile combines this source's data. ProfileInitPermissions fills companiesLce, and
     * mergedLce tracks companiesLce too.
     */
    private val companiesSource = MutableLce.create<List<Company>>()
    val companiesLce = companiesSource.asMain()

    /**
     * Target of every navigateTo call in this model. The screen reads it through navigation and
     * clears it with consumeNavigation.
     */
    val navigateLiveData = NavigateLiveData()
    /**
     * Holds the pending dialog, set by the avatar delete, logout and close-account actions.
     * onDialogShown resets it to null.
     */
    val confirmationLiveData = MutableLiveData<ConfirmationDialog?>()
    /**
     * Set by ProfileOnItemClick4 once a short link is built, and exposed as consumableAction.
     */
    val shareLinkLiveData = MutableLiveData<ShortDynamicLink?>()

    /**
     * Every source here is declared above this property, which matters because Kotlin initializes
     * properties top to bottom; a source declared below would still be null when this runs. Each
     * emission rebuilds the full list. Rows that should be hidden are added as null through takeIf
     * or takeUnless and removed by filterNotNull, so the order of the add calls is the order on
     * screen.
     */
    val profile: MediatorLiveData<List<Diffable>> =
        combineLatestSix(
            userLceSource.data,
            pushConfigLce.data.mergeWithValue(null),
            avatarLiveData,
            companiesSource.data.mergeWithValue(emptyList()),
            shareLinkLoading,
            permissionManager.observePermissionChanges().asLiveData(),
        ) { user, pushConfig, avatarUrl, companies, isInviteLinkPlaceholderVisible, permissions ->
            buildList<Diffable?> {
                // Computed once and reused by both the header and the status row.
                val userState = UserPresenter.toStatusRes(user.userStatus)
                // runBlocking blocks the thread running this combine lambda until the permission
                // check returns. The same applies to the two checks below.
                val problemManagerPermission = runBlocking {
                    permissionManager.hasPermission(Content.ProblemManagement, permissions)
                }
                // Requires both the permission and at least one company. With an empty list, the
                // company row gets no chevron and a null onClick.
                val canSwitchCompany = runBlocking {
                    permissionManager.hasPermission(Content.ChangeCompany, permissions)
                } && companies!!.isNotEmpty()
                // The user must not be reported as not internal by upgradeInteractor. Because &&
                // short-circuits, the MemberSection permission is only checked when that first
                // test passes.
                val showMemberSection = !upgradeInteractor.isNotInternal(user) && runBlocking {
                    permissionManager.hasPermission(Content.MemberSection, permissions)
                }

                // The edit action opens a picker for image or camera with multiple selection
                // allowed; picked files reach editPhoto through attachments.callback. Delete asks
                // for confirmation before anything changes.
                add(
                    ProfileItem.Header(
                        userId = user.id,
                        userName = user.toSimpleUser().fullName.toDynamic(),
                        userStatus = userState,
                        avatar = avatarUrl,
                        onEditClicked = {
                            pickAttachments(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), true)
                        },
                        onDeleteClicked = {
                            onDeleteAvatarClick()
                        }
                    )
                )

                // When the bio is null, the row gets null text alongside the placeholder. Tapping
                // it opens the bio screen.
                add(
                    ProfileItem.EditableItem(
                        text = user.userBio?.toDynamic(),
                        placeholder = StringValue.Static(R.string.bio_controller_placeholder),
                        onClick = {
                            navigateLiveData.navigateTo(
                                ActionOnlyNavDirections(R.id.action_to_bio)
                            )
                        }
                    )
                )

                // The span is the status label lowercased. Tapping this row makes onItemClick
                // build the status choices, marking the user's current status as selected.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_status,
                        description = context.getString(R.string.profile_controller_status_info),
                        span = context.getText(userState.textResource)
                            .toString()
                            .lowercase()
                            .toDynamic(),
                        showArrow = true,
                        state = State.Normal,
                        userStatus = user.userStatus,
                        type = ItemType.STATUS
                    )
                )

                // Shown only when the company name is neither null nor empty. The chevron and the
                // click to the company switcher both follow canSwitchCompany.
                add(
                    ProfileItem.CompanyInfo(
                        company = user.companyName,
                        userPosition = userPositionsInteractor.getUserPositions(user),
                        isChevronVisible = canSwitchCompany,
                        onClick = if (canSwitchCompany) {
                            {
                                // Reached only when canSwitchCompany held at build time. The
                                // lambda is re-created on every rebuild.
                                navigateLiveData.navigateTo(
                                    ActionOnlyNavDirections(R.id.action_to_companySwitcherFragment)
                                )
                            }
                        } else null,
                    ).takeUnless { user.companyName.isNullOrEmpty() }
                )

                // Hidden when the email is null or empty, so the empty-string fallback is never
                // displayed.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_envelope,
                        description = user.email ?: "",
                        showArrow = false,
                        state = State.Normal,
                        type = ItemType.EMAIL
                    ).takeUnless { user.email.isNullOrEmpty() }
                )

                // This row's visibility also depends on the email.
                // isInviteLinkPlaceholderVisible!! requires the shareLinkLoading value to be
                // non-null; it starts as false.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_invitation,
                        description = context.getString(R.string.user_invitation_button),
                        showArrow = true,
                        state =
                            if (isInviteLinkPlaceholderVisible!!) State.Disabled
                            else State.Normal,
                        type = ItemType.INVITE_COLLEAGUES
                    ).takeUnless { user.email.isNullOrEmpty() }
                )

                // Hidden only when occupation is null. An empty string still shows the row with an
                // empty description.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_position,
                        title = context.getText(R.string.profile_controller_occupation_title),
                        description = user.occupation ?: "",
                        showArrow = false,
                        state = State.Normal,
                        type = ItemType.POSITION
                    ).takeUnless { user.occupation == null }
                )

                // member
                val isMemberItemNeeded =
                    user.userRole.isNullOrEmpty() && user.accountCategory == AccountCategory.MTG
                // Shown only for the MTG account category when the user has no role, meaning
                // userRole is null or empty. The switch sends updateMemberStatus and reports into
                // memberLce.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_ppl,
                        title = context.getText(R.string.profile_controller_union_member_title),
                        description = context.getText(R.string.profile_controller_union_member_description),
                        isSwitchActive = user.unionMemberVisibility,
                        showArrow = false,
                        state = State.Normal,
                        type = ItemType.MEMBER,
                        onSwitchChange = { value ->
                            profileInteractor
                                .updateMemberStatus(value)
                                .onEachSetToLce(memberLce)
                                .launchIn(viewModelScope)
                        }
                    ).takeIf { isMemberItemNeeded }
                )

                // Starts the push section.
                add(
                    SeparatorItem(
                        text = StringValue.Static(R.string.profile_controller_section_push),
                        background = R.color.greyLight1
                    )
                )

                // The switch is on only when a push config exists and ROOM_ALL is not in its muted
                // list; with a null config, null == false gives off and the row is Disabled. For
                // example, with muted = [CHAT_ALL] the room switch is on and the chat switch is
                // off.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_push,
                        title = context.getText(R.string.profile_controller_push_notifications),
                        description = context.getText(R.string.tab_item_room),
                        isSwitchActive = pushConfig?.muted?.contains(PushType.ROOM_ALL) == false,
                        showArrow = false,
                        state = if (pushConfig == null) State.Disabled else State.Normal,
                        type = ItemType.PUSH,
                        onSwitchChange = { value ->
                            setPushEnabled(
                                value = value,
                                type = PushType.ROOM_ALL
                            )
                        }
                    )
                )
                // Same rule as the room row, applied to CHAT_ALL.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_push,
                        title = context.getText(R.string.profile_controller_push_notifications),
                        description = context.getText(R.string.tab_item_chat),
                        isSwitchActive = pushConfig?.muted?.contains(PushType.CHAT_ALL) == false,
                        showArrow = false,
                        state = if (pushConfig == null) State.Disabled else State.Normal,
                        type = ItemType.PUSH,
                        onSwitchChange = { value ->
                            setPushEnabled(
                                value = value,
                                type = PushType.CHAT_ALL
                            )
                        }
                    )
                )
                // Same rule, applied to PROBLEM_MANAGEMENT_ALL. The row exists only with the
                // ProblemManagement permission.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_push,
                        title = context.getText(R.string.profile_controller_push_notifications),
                        description = context.getText(R.string.space_problem_reports),
                        isSwitchActive = pushConfig?.muted?.contains(PushType.PROBLEM_MANAGEMENT_ALL) == false,
                        showArrow = false,
                        state = if (pushConfig == null) State.Disabled else State.Normal,
                        type = ItemType.PUSH,
                        onSwitchChange = { value ->
                            setPushEnabled(
                                value = value,
                                type = PushType.PROBLEM_MANAGEMENT_ALL
                            )
                        }
                    ).takeIf { problemManagerPermission }
                )

                // This header and the upgrade and learn-more rows all use showMemberSection, so
                // they appear together or not at all.
                add(
                    SeparatorItem(
                        text = StringValue.Static(R.string.profile_controller_section_upgrade),
                        background = R.color.greyLight1
                    ).takeIf { showMemberSection }
                )

                // Uses the NormalTextOnly state and a no-op switch handler. A tap is handled by
                // onItemClick and navigates to the upgrade screen.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_logo_red,
                        description = context.getText(R.string.space_header_upgrade_button),
                        showArrow = true,
                        state = State.NormalTextOnly,
                        type = ItemType.UPGRADE,
                        onSwitchChange = {}
                    ).takeIf { showMemberSection }
                )

                // A tap navigates to the benefit screen.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_learn_more,
                        description = context.getText(R.string.space_header_learn_more_button),
                        showArrow = true,
                        state = State.Normal,
                        type = ItemType.LEARN_MORE,
                        onSwitchChange = {}
                    ).takeIf { showMemberSection }
                )

                // The only separator that also carries a subtitle.
                add(
                    SeparatorItem(
                        text = StringValue.Static(R.string.profile_controller_section_global_chat_title),
                        background = R.color.greyLight1,
                        subtitle = StringValue.Static(R.string.profile_controller_section_global_chat_subtitle)
                    )
                )

                // The switch is on only when globalChatEnabled is exactly true, so a null value
                // shows it off. A failure without internet raises a toast through this model's
                // showToast.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_global_chat,
                        description = context.getText(R.string.profile_controller_global_chat_cell_title),
                        isSwitchActive = user.globalChatEnabled == true,
                        showArrow = false,
                        state = State.Normal,
                        type = ItemType.GLOBAL_CHAT,
                        onSwitchChange = { value ->
                            profileInteractor
                                .updateGlobalChatEnabled(value)
                                .onEachSetToLce(globalChatLce)
                                .toastOnNoInternetError(this@ProfileViewModel)
                                .launchIn(viewModelScope)
                        }
                    )
                )

                // The rows from here to the end are always present.
                add(
                    SeparatorItem(
                        text = StringValue.Static(R.string.profile_controller_section_other),
                        background = R.color.greyLight1
                    )
                )

                // A tap opens a microsite built from the REST base URL.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_protection,
                        description = context.getText(R.string.profile_controller_data_protection_title),
                        showArrow = true,
                        state = State.Normal,
                        type = ItemType.DATA_PRIVACY
                    )
                )
                // A tap opens the bundled netiquette page.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_document,
                        description = context.getText(R.string.profile_controller_netiquette_title),
                        showArrow = true,
                        state = State.Normal,
                        type = ItemType.NETIQUETTE
                    )
                )
                // A tap navigates to the change-password screen.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_password_change,
                        description = context.getText(R.string.set_new_password_title),
                        showArrow = true,
                        state = State.Normal,
                        type = ItemType.PASSWORD_CHANGE
                    )
                )
                // A tap navigates to the feedback screen.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_star,
                        description = context.getText(R.string.profile_controller_feedback),
                        showArrow = false,
                        state = State.Normal,
                        type = ItemType.FEEDBACK
                    )
                )
                // This row and the close-account row use the Highlighted state, and both ask for
                // confirmation in onItemClick before acting.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_logout,
                        description = context.getText(R.string.generic_not_signout),
                        showArrow = false,
                        state = State.Highlighted,
                        type = ItemType.LOGOUT
                    )
                )
                // On confirmation, ProfileOnItemClick2 closes the account and then logs out.
                add(
                    ProfileItem.Item(
                        icon = R.drawable.ic_account_cancelation,
                        description = context.getText(R.string.profile_controller_delete_account),
                        showArrow = false,
                        state = State.Highlighted,
                        type = ItemType.CLOSE_ACCOUNT
                    )
                )
            }.filterNotNull()
        }

    val companyLce = MutableLce.create<Unit>()
    /**
     * Tracks avatar uploads and deletions started by editPhoto.
     */
    private val avatarUploadLce = MutableLce.create<Unit>()
    /**
     * Filled by ProfileOnItemClick2 while the account is being closed.
     */
    val closeAccountLce = MutableLce.create<Unit>()
    /**
     * Filled by the member switch.
     */
    private val memberLce = MutableLce.create<Unit>()

    /**
     * Private. Writers use the asBlocking view, logoutLce, which receives progress from both the
     * plain logout and the logout that follows closing the account.
     */
    private val logoutSource = MutableLce.create<Unit>()
    val logoutLce = logoutSource.asBlocking()

    /**
     * Status choices for the spinner, filled when the status row is tapped. It is exposed
     * read-only as actions.
     */
    val actionsLiveData = MutableLiveData<List<SpinnerItem<UserStatus?>?>?>()
    val actions: LiveData<List<SpinnerItem<UserStatus?>?>?> = actionsLiveData

    /**
     * Gathers the ten LCEs this screen tracks. For the user, companies and logout it uses the
     * asMain or asBlocking views rather than the private sources. Every field listed here must be
     * declared above this one.
     */
    override val mergedLce = MergedLce(
        userLceMain, companyLce, avatarUploadLce, closeAccountLce, pushConfigLce,
        pushUpdateLce, memberLce, companiesLce, logoutLce,
        globalChatLce
    )

    /**
     * Each picked file goes to editPhoto, which uploads it as the new avatar.
     */
    init {
        attachments.callback = { value ->
            editPhoto(value)
        }
    }

    val popupNotificationLiveData = PopupNotificationLiveData()

    /**
     * Forwards to the attachments helper. Its result comes back through the callback set in init.
     */
    fun pickAttachments(
        types: Array<org.evvoto.chat.helpers.AttachmentType>,
        allowsMultipleSelection: Boolean,
    ) {
        // Used by the header's edit action with image and camera types.
        attachments.pickAttachment(types, allowsMultipleSelection)
    }

    /**
     * Handles both upload and deletion; onDeleteAvatarClick passes null. avatarLiveData changes
     * only on success, so a failed request keeps the old avatar on screen.
     */
    private fun editPhoto(type: FileType?) {
        profileInteractor
            .updateUserAvatar(type)
            .onEachSetToLce(avatarUploadLce)
            .onSuccess { avatarLiveData.value = type }
            .launchIn(viewModelScope)
    }

    /**
     * The dialog has only a positive button, and OK calls editPhoto(null).
     */
    private fun onDeleteAvatarClick() {
        confirmationLiveData.value = ConfirmationDialog(
            title = StringValue.Static(R.string.space_detail_view_space_delete_image_alert_title),
            message = StringValue.Static(R.string.space_detail_view_space_delete_image_alert_message),
            positive = ButtonValue(
                title = StringValue.Static(R.string.ok_button),
                onClick = {
                    editPhoto(null)
                }
            )
        )
    }

    /** A long press copies the row's value to the clipboard. */
    fun onSettingsItemLongClick(item: ProfileItem.Item<ItemType>) {
        // toString turns the description into plain text before it is wrapped in
        // StringValue.Dynamic.
        clipboardManager.copyToClipboard(StringValue.Dynamic(item.description.toString()))
    }

    /**
     * Negates the switch value, so turning a switch on sends muted = false for that push type.
     * channelId is null for these profile-wide settings. Progress goes into pushUpdateLce, and a
     * failure without internet shows a toast.
     */
    fun setPushEnabled(
        value: Boolean,
        type: PushType
    ) {
        pushConfigInteractor
            .changePushConfig(
                channelId = null,
                type = type,
                muted = !value
            )
            .onEachSetToLce(pushUpdateLce)
            .toastOnNoInternetError(this)
            .launchIn(viewModelScope)
    }

    /**
     * Clears the pending navigation once the screen has acted on it.
     */
    override fun consumeNavigation() {
        navigateLiveData.clearNavigation()
    }

    override val navigation get() = navigateLiveData
    /**
     * Exposes the built short link as this model's consumable action.
     */
    override val consumableAction get() = shareLinkLiveData

    /**
     * Clears the pending dialog once the screen has shown it.
     */
    fun onDialogShown() {
        confirmationLiveData.value = null
    }

    override val confirmation get() = confirmationLiveData

    /**
     * An empty list, so no error code is ignored.
     */
    override val ignoredCodes: List<Int> get() = emptyList()

    override fun dismissPopup() {
        popupNotificationLiveData.clear()
    }

    override fun getPopupNotifications() = popupNotificationLiveData

    /**
     * Receives every toast from showToast, including those raised by toastOnNoInternetError(this).
     */
    val toastDelegate = ToastViewModelDelegate()

    override fun showToast(message: StringValue, toastType: ToastType) {
        toastDelegate.showToast(message, toastType)
    }

    /**
     * Loads the user (and with it the avatar), the push config and, when permitted, the companies
     * into the screen's sources; a password change that just succeeded is shown as a popup.
     */
    fun init(successChangePassword: BottomSheetSuccessNotificationArgs?, scope: CoroutineScope) {
        // Only a non-null argument posts a popup, using that argument's title.
        successChangePassword?.let { popupNotificationLiveData.postInfo(StringValue.Static(it.title)) }
        // All three flows run in the caller's scope, not viewModelScope, so they stop when that
        // scope ends. The avatar is set only after the user loads successfully.
        userInteractor.getCurrentUser(true)
            .onEachSetToLce(userLceSource)
            .onSuccess(ProfileInitUser(this))
            .launchIn(scope)
        // The null argument is passed straight through to observePushConfig.
        pushConfigInteractor.observePushConfig(null)
            .onEachSetToLce(pushConfigLce)
            .launchIn(scope)
        // ProfileInitPermissions runs on every permission emission, so each emission can start
        // another companies load.
        permissionManager.observePermissions()
            .onEach(ProfileInitPermissions(this, scope))
            .launchIn(scope)
    }

    /** Opens what a tapped row stands for; rows that only carry a switch do nothing here. */
    fun onItemClick(item: ProfileItem.Item<ItemType>) {
        // Rows of other types fall to the else branch and do nothing.
        when (item.type) {
            // Builds one SpinnerItem per UserStatus, each labelled and coloured through
            // UserPresenter. An item is marked selected when its status equals the userStatus
            // carried by the tapped row.
            ItemType.STATUS -> actionsLiveData.value = UserStatus.values().map { status ->
                val res = UserPresenter.toStatusRes(status)
                SpinnerItem<UserStatus?>(context.getString(res.textResource), status == item.userStatus, status, res.color)
            }
            // Appends "gdpr/full" directly to baseUrl, so baseUrl must end with a slash.
            ItemType.DATA_PRIVACY -> navigateLiveData.navigateTo(
                NavGraphDirections.globalMicrosite(
                    MicrositeArgs(
                        R.string.profile_controller_data_protection_title,
                        MicrositeType.Url(config.rest.baseUrl + "gdpr/full"),
                        true
                    )
                )
            )
            // Loads the netiquette page from the app's assets folder.
            ItemType.NETIQUETTE -> navigateLiveData.navigateTo(
                NavGraphDirections.globalMicrosite(
                    MicrositeArgs(
                        R.string.profile_controller_netiquette_title,
                        MicrositeType.Url("file:///android_asset/netiquette.html"),
                        true
                    )
                )
            )
            // Navigates using the id of the change-password destination.
            ItemType.PASSWORD_CHANGE -> navigateLiveData.navigateTo(ActionOnlyNavDirections(R.id.changePasswordFragment))
            ItemType.FEEDBACK -> navigateLiveData.navigateTo(ActionOnlyNavDirections(R.id.action_feedback))
            ItemType.UPGRADE -> navigateLiveData.navigateTo(ActionOnlyNavDirections(R.id.action_upgrade_member))
            ItemType.LEARN_MORE -> navigateLiveData.navigateTo(ActionOnlyNavDirections(R.id.action_benefit))
            // OK starts the logout flow in viewModelScope with progress in logoutLce. Cancel does
            // nothing.
            ItemType.LOGOUT -> confirmationLiveData.value = ConfirmationDialog(
                message = StringValue.Static(R.string.generic_not_signout),
                positive = ButtonValue(StringValue.Static(R.string.ok_button)) {
                    flowLce { loginManager.logout() }
                        .onEachSetToLce(logoutLce)
                        .launchIn(viewModelScope)
                },
                negative = ButtonValue(StringValue.Static(R.string.cancel_button)) {}
            )
            // OK runs ProfileOnItemClick2, which closes the account and then logs out.
            ItemType.CLOSE_ACCOUNT -> confirmationLiveData.value = ConfirmationDialog(
                message = StringValue.Static(R.string.profile_controller_delete_account),
                positive = ButtonValue(StringValue.Static(R.string.ok_button), onClick = ProfileOnItemClick2(this)),
                negative = ButtonValue(StringValue.Static(R.string.cancel_button)) {}
            )
            // The loading flag is set first, which disables the invite row during the build.
            ItemType.INVITE_COLLEAGUES -> {
                shareLinkLoading.value = true
                // ProfileOnItemClick3 fills the builder. On success, ProfileOnItemClick4 publishes
                // the link and clears the flag; on failure only the flag is cleared.
                FirebaseDynamicLinks.getInstance()
                    .createDynamicLink().apply(ProfileOnItemClick3(this))
                    .buildShortDynamicLink()
                    .addOnSuccessListener(ProfileOnItemClick4(this))
                    .addOnFailureListener { shareLinkLoading.value = false }
            }
            else -> Unit
        }
    }
}

