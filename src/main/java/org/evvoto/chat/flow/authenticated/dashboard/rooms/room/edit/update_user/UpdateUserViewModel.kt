/*
 * Drives a screen that shows one room member and lets the signed-in user edit that member's roles,
 * remove the member from the room or unblock them. init must run first. It loads the member, the
 * room and the signed-in user's roles into LCE holders, and it writes the member's roles into the
 * shared permission slots that userPermissionsDataInteractor exposes again through firstLast.
 * staticData builds the toolbar and dynamicData builds the body rows from those holders. Role rows
 * open a permission screen, and onBackPressed saves changed slots before navigating back. Remove
 * and unblock first go through a confirmation dialog held in dialogLiveData.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestSix
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.RoomMemberRepository
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomMember
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.roomMemberToUser
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.userToSimpleUser
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.AbusivePostInteractor
import org.evvoto.chat.core.interactors.PostInteractor
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractor
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.adapters.withGreyBackground
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission.UpdateUserPermissionArgs
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import org.evvoto.chat.helpers.StaticDynamicViewModel
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class UpdateUserViewModel @Inject constructor(
    private val roomInteractor: RoomInteractor,
    private val roomsInteractor: RoomsInteractor,
    private val userInteractor: UserInteractor,
    private val postInteractor: PostInteractor,
    private val abusivePostInteractor: AbusivePostInteractor,
    private val presenter: UserPresenter,
    private val roomMemberRepository: RoomMemberRepository,
    private val userPermissionsDataInteractor: UserPermissionsDataInteractor,
    private val roomPresenter: RoomPresenter,
    private val permissionManager: PermissionManager,
    private val userDataProvider: UserDataProvider,
    @ApplicationContext val context: Context
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    ConfirmationViewModel,
    PopupNotificationViewModel,
    StaticDynamicViewModel {

    /**
     * Holds the last arguments passed to init. init compares against it to skip reloading, and
     * onBackPressed reads it with !!, so init must have run before a save.
     */
    val argsLiveData = MutableLiveData<UpdateUserArgs>()

    @get:JvmName("popupNotificationsLiveData") val popupNotifications = PopupNotificationLiveData()

    val rolesLce = MutableLce.create<Any?>().asMain()
    val currentUserRolesLce = MutableLce.create<List<RoomRole>>().asMain()
    /**
     * Despite its name, this holds the edited member as a User. No flow of its own fills it:
     * init's onSuccess sets its data directly.
     */
    val roomLce = MutableLce.create<User>()
    val roomsLce = MutableLce.create<Room>()
    /**
     * Holds the RoomMember that init loaded. Its locked and canUnlock fields decide whether the
     * unblock button appears.
     */
    val permissionsLce = MutableLce.create<RoomMember>()
    val userLce = MutableLce.create<Any?>()
    val blockingKickLce = MutableLce.create<Any?>().asBlocking()
    val blockingUnblockLce = MutableLce.create<Any?>().asBlocking()
    val saveRolesLce = MutableLce.create<Any?>().asMain()

    val dialogLiveData = MutableLiveData<ConfirmationDialog?>()

    /**
     * The toolbar title comes from buildTitle. The !! assume both the member and the room data are
     * present when the lambda runs.
     */
    override val staticData : MediatorLiveData<List<Diffable>> = combineLatestTwo(
        roomLce.data,
        roomsLce.data
    ) { user, room ->
        listOf(
            ToolbarItem(
                ButtonValue.backButton {
                    // Back goes through onBackPressed so that changed role slots are saved before
                    // leaving.
                    this@UpdateUserViewModel.onBackPressed()
                },
                null,
                StringValue.Dynamic(buildTitle(user!!, room!!)),
            )
        )
    }

    /**
     * Rebuilds the whole body list from six sources: member, room, permission slots, the signed-in
     * user's roles, the loaded member and the permission changes.
     */
    override val dynamicData : MediatorLiveData<List<Diffable>> = combineLatestSix(
        roomLce.data,
        roomsLce.data,
        userPermissionsDataInteractor.firstLast,
        currentUserRolesLce.data,
        permissionsLce.data,
        permissionManager.observePermissionChanges().asLiveData()
    ) { user, room, permissions, currentUserRoles, member, allPermissions ->
        val canUnBlockUser = runBlocking(EmptyCoroutineContext) {
            // runBlocking waits for the permission check inside the non-suspending lambda, so the
            // flag is known before the list is built.
            permissionManager.hasPermission(Content.UnblockUser, allPermissions)
        }

        user!!
        room!!
        // Removing duplicates collapses every empty slot into a single null. For example, slots
        // [ADMIN, null, null] give [ADMIN, null], which shows one ADMIN row and one "add role"
        // row.
        val roles = permissions.last.distinct()
        currentUserRoles!!
        member!!

        // This reads the edited member's slots, not currentUserRoles, so it is true when the
        // member being shown holds ADMIN.
        val isCurrentAdmin = roles.any {
            it == RoomRole.ADMIN
        }

        // True when the signed-in user is viewing their own entry.
        val isCurrentUser = userDataProvider.id == user.id

        val isCoAdmin = roomsInteractor.hasRole(currentUserRoles, RoomRole.CO_ADMIN)

        listOfNotNull(
            Spacer(1),
            UserPresenter.buildUserItem(
                presenter,
                user,
                false,
                null,
                null,
                onClicked = {}
            ),
            Spacer(3),
            *roles.mapIndexed { index, role ->
                val text = role?.let {
                    RoomPresenter.roleLabel(role)
                } ?: StringValue.Static(R.string.room_detail_view_user_permissions_add_role)
                // The first matching branch wins. A member who is ADMIN, viewed by a CO_ADMIN,
                // gets read-only grey text, and so does the user's own entry. Every other case
                // gets a row that opens the permission screen.
                when {
                    isCurrentAdmin && isCoAdmin -> SelectableItem.createText(
                        title = text,
                        textColor = R.color.grey3
                    )
                    isCurrentUser -> SelectableItem.createText(
                        title = text,
                        textColor = R.color.grey3
                    )
                    else -> SelectableItem.createNavigable(
                        title = text,
                        textColor = if (role != null) {
                            // A row with a role keeps the default text colour. The empty "add
                            // role" row is grey.
                            null
                        } else {
                            R.color.grey3
                        },
                        backgroundColor = R.color.white
                    ) {
                        // The index is the first slot in permissions.last that holds this row's
                        // role.
                        val args = UpdateUserPermissionArgs(
                            buildTitle(user, room),
                            room.id!!,
                            user.id,
                            permissions.last.indexOf(role)
                        )
                        // Opens the permission screen for that slot. That screen edits the shared
                        // slots, and on return init exits early, so the edit is kept for
                        // onBackPressed to save.
                        navigation.navigateTo(
                            NavGraphBottomsheetDirections.actionToUpdateUserPermissionFragment(args)
                        )
                    }

                }
            }.toTypedArray(),
            Spacer.createDefault(),
            ButtonItem.fromValue(
                ButtonValue(
                    StringValue.Static(R.string.room_detail_view_user_permissions_delete),
                    onClick = {
                        val userId = user.id
                        val roomId = room.id!!
                        dialogLiveData.value = ConfirmationDialog(
                            message = StringValue.Static(R.string.room_detail_view_user_permissions_delete_alert),
                            positive = ButtonValue(StringValue.Static(R.string.ok_button)) {
                                // The kick result is routed into blockingKickLce. Only on success
                                // does the screen navigate back.
                                roomInteractor.kickUserFromRoom(roomId, userId).onEachSetToLce(blockingKickLce).onSuccess {
                                    navigation.navigateBack()
                                }.launchIn(viewModelScope)
                            }
                        )
                    }
                )
            ).withGreyBackground().takeIf {
                // This hides the remove button only when the member is ADMIN and the signed-in
                // user is CO_ADMIN. takeIf then yields null, and listOfNotNull drops it.
                !isCurrentAdmin || !isCoAdmin
            },
            ButtonItem.fromValue(
                ButtonValue(
                    StringValue.Static(R.string.room_detail_view_user_permissions_unblock),
                    onClick = {
                        val postUserId = user.id
                        val userNameString = presenter.displayNameOf(user.userToSimpleUser()).resolve(context)
                        dialogLiveData.value = ConfirmationDialog(
                            message = StringValue.Static(R.string.room_detail_view_user_permissions_unblock_alert_title, userNameString),
                            positive = ButtonValue(StringValue.Static(R.string.ok_button)) {
                                // The display name is resolved before the dialog opens, so the
                                // alert and the success message show the same name.
                                flowLce {
                                    abusivePostInteractor.unblockAuthor(postUserId, null)
                                }.onEachSetToLce(blockingUnblockLce).onSuccess {
                                    popupNotifications.postInfo(
                                        StringValue.Static(
                                            R.string.room_detail_view_user_permissions_unblock_alert_success, userNameString
                                        )
                                    )
                                    // Navigation back happens only after the success popup has
                                    // been posted.
                                    navigation.navigateBack()
                                }.launchIn(viewModelScope)
                            }
                        )
                    }
                )
            ).withGreyBackground().takeIf {
                // All three conditions must hold: the member is locked, the member can be
                // unlocked, and the signed-in user has the UnblockUser permission.
                member.locked && member.canUnlock && canUnBlockUser
            }
        )
    }

    override val navigation = NavigateLiveData()

    override val ignoredCodes = listOf<Int>()

    override fun getPopupNotifications() = popupNotifications

    /**
     * Loads the member as the member list stored it (its user, lock state and roles, which fill
     * the shared permission slots), the room, and the signed-in user's roles in it.
     */
    fun init(args: UpdateUserArgs) {
        // The view is made again on coming back from the permission screen: the picked role stays.
        if (argsLiveData.value == args) return
        argsLiveData.value = args
        // Waits for the first non-null record of this user in the local store, then completes.
        // Later changes to that record are not picked up.
        flowLce { roomMemberRepository.observe(args.userId).filterNotNull().first() }
            .onEachSetToLce(permissionsLce)
            .onSuccess { member ->
                roomLce.data.value = member.roomMemberToUser()
                // Slot i gets the member's i-th role, or null when the member has fewer roles or
                // none at all. For example, with three slots, roles [ADMIN] fill them as [ADMIN,
                // null, null].
                userPermissionsDataInteractor.permissions.forEachIndexed { index, slot -> slot.value = member.roomRoles?.getOrNull(index) }
            }
            .launchIn(viewModelScope)
        // The room flow stays collected for as long as viewModelScope lives. The transform passes
        // each value through unchanged.
        roomInteractor.observeRoomsByFilter(args.roomId, false)
            .onEachSetToLceTransform(roomsLce) { it }
            .launchIn(viewModelScope)
        // Loads the signed-in user's roles in this room once. dynamicData uses them to detect
        // CO_ADMIN.
        flowLce { roomInteractor.fetchRoomRoles(args.roomId, userDataProvider.id) }
            .onEachSetToLce(currentUserRolesLce)
            .launchIn(viewModelScope)
    }

    /**
     * Combines every LCE holder, including the blocking kick and unblock ones, into one state that
     * the screen observes.
     */
    override val mergedLce = MergedLce(
        roomLce,
        roomsLce,
        blockingKickLce,
        currentUserRolesLce,
        rolesLce,
        userLce,
        saveRolesLce,
        blockingUnblockLce,
        permissionsLce,
    )

    val footerItems: List<Diffable>
        get() = emptyList()

    override val confirmation : MutableLiveData<ConfirmationDialog?>
        get() = dialogLiveData

    /**
     * Clearing the event stops a handled navigation from being replayed to a new observer.
     */
    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    override fun dismissPopup() {
        popupNotifications.clear()
    }

    /**
     * Resetting to null after display stops the same dialog from being shown again when the view
     * observes anew.
     */
    fun onDialogShown() {
        dialogLiveData.value = null
    }

    /**
     * For a room named lobby, this yields "#lobby", then a line break, then the member's resolved
     * display name.
     */
    private fun buildTitle(user: User, room: Room) : String = "#${room.name}\n${presenter.displayNameOf(user.userToSimpleUser()).resolve(context)}"

    internal fun onBackPressed() {
        // hasChanged on the slot snapshot decides whether anything needs saving.
        val value = userPermissionsDataInteractor.firstLast.value
        if (value != null && value.hasChanged) {
            flowLce {
                val args = argsLiveData.value!!
                val userId = argsLiveData.value!!.userId
                // Empty slots are dropped and repeated roles merged, so slots [ADMIN, null, ADMIN]
                // send ["ADMIN"] by name.
                val roles = value.last.filterNotNull().distinct()
                roomInteractor.changeUserPermission(args.roomId, userId, roles.map { it.name })
            }.onEachSetToLce(saveRolesLce).onSuccess {
                // The screen leaves only after the save succeeds. On failure it stays, with the
                // error held in saveRolesLce.
                navigation.navigateBack()
            }.launchIn(viewModelScope)
        } else {
            navigation.navigateBack()
        }
    }

    override fun onCleared() {
        // Resets the shared permission slots so that the next member screen does not start from
        // this member's roles.
        runBlocking {
            userPermissionsDataInteractor.clean()
        }
    }
}
