/*
 * Lets the user choose which room role, or none, a single room group type is granted, either for a
 * room still being created or for an existing room. setArgument stores the argument and seeds
 * selectedRole from the pending create data or from the observed room. dynamicData rebuilds the
 * selectable list on every selectedRole change. On back, firstLast tells whether the selection
 * changed: a create writes straight into the shared create data, while an edit asks for
 * confirmation and then sends the new permission map to the room. setArgument must run before
 * onBackPressed, which dereferences argsData with !!.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestOne
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.AdvancedViewModel
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.NavigateLiveData

@HiltViewModel
class RoomPermissionsTypeViewModel @Inject constructor(
        val presenter: RoomPresenter,
        val roomInteractor: RoomInteractor,
        val roomCreateDataInteractor: RoomCreateDataInteractor,
) : ViewModel(), AdvancedViewModel<RoomPermissionsTypeArgs> {
    /**
     * Set only on back from an edit whose selection changed; its buttons either save and leave or
     * leave without saving.
     */
    override val confirmation = MutableLiveData<ConfirmationDialog?>()
    /**
     * Tracks loading of the observed room in the edit case; the confirm button later reads the
     * Room from its data.
     */
    val contentLce = MutableLce.create<Any?>()
    /**
     * Tracks the editRoom request started from the confirmation dialog.
     */
    val mainLce = MutableLce.create<Any?>().asMain()
    override val mergedLce = MergedLce(contentLce, mainLce)
    val argsData = MutableLiveData<RoomPermissionsTypeArgs>()
    override val staticData = argsData.map {
        listOf(
                ToolbarItem(
                        ButtonValue.backButton { onBackPressed() },
                        null,
                        RoomPresenter.groupLabel(it.roomGroupType)
                ))
    }
    val selectedRole = MutableLiveData<RoomRole?>()
    /**
     * Roles are compared as strings, so a null role becomes the text "null"; onBackPressed reads
     * hasChanged from this.
     */
    val firstLast = selectedRole.map { "$it" }.firstLastIn(viewModelScope)
    override val dynamicData = combineLatestOne(selectedRole) { role ->
        mutableListOf<Diffable>().apply {
            add(SeparatorItem(StringValue.Static(resId = R.string.room_advance_permissions_description)))
            // null is offered as the "no authorization" option
            val roles = (listOf<RoomRole?>(null) + RoomRole.values()).map {
                // A row is checked when its role equals the current selection, so exactly one row,
                // the null row included, is checked.
                SelectableItem.createChecked(RoomPresenter.roleLabel(it), role == it) { selectedRole.adjust { it } }
            }
            val description = RoomPresenter.roleDescription(role)
            // The when covers null and every RoomRole constant, so a new RoomRole value needs its
            // own branch here.
            val roleDescription = when (role) {
                null -> StringValue.Static(resId = R.string.room_advance_permissions_role_noauth_description_text)
                RoomRole.USER -> StringValue.Static(resId = R.string.room_advance_permissions_role_standard_description_text)
                RoomRole.ADMIN -> StringValue.Static(resId = R.string.room_advance_permissions_role_admin_description_text)
                RoomRole.CO_ADMIN -> StringValue.Static(resId = R.string.room_advance_permissions_role_coadmin_description_text)
            }
            add(SeparatorItem(roleDescription))
            add(SeparatorItem(description))
            // List order is the fixed description, the static role text, the presenter's
            // description, then the role rows.
            addAll(roles)
        }
    }
    override val navigation = NavigateLiveData()
    override val ignoredCodes = emptyList<Int>()

    /**
     * argsData is set first so the toolbar label and onBackPressed can use the argument.
     */
    override fun setArgument(argument: RoomPermissionsTypeArgs) {
        argsData.value = argument
        when (argument) {
            is RoomPermissionsTypeArgs.Create -> {
                // A group type missing from the create data, or no create data at all, leaves the
                // selection null.
                selectedRole.value = roomCreateDataInteractor.roomPermissionGroupType.value.orEmpty()[argument.roomGroupType]
            }
            is RoomPermissionsTypeArgs.Edit -> {
                // Every successful room emission overwrites selectedRole with that room's role for
                // the group type.
                roomInteractor.observeRoomsByFilter(argument.roomId, false).onEachSetToLce(contentLce)
                        .onSuccess { room ->
                            selectedRole.value = room.authorizationRoles.orEmpty()[argument.roomGroupType]
                        }
                        .launchIn(viewModelScope)
            }
        }
    }

    override fun onBackPressed() {
        // An unchanged selection skips saving and any dialog.
        if (firstLast.value?.hasChanged == true) {
            when (val arg = argsData.value!!) {
                is RoomPermissionsTypeArgs.Create -> {
                    // A null result from updatePermissionsMap is stored as an empty map.
                    roomCreateDataInteractor.roomPermissionGroupType.adjust {
                        updatePermissionsMap(this, arg).orEmpty()
                    }
                    navigation.navigateBack()
                }
                is RoomPermissionsTypeArgs.Edit -> {
                    confirmation.value = ConfirmationDialog(
                            null,
                            message = StringValue.Static(resId = R.string.room_advance_permissions_alert_title),
                            positive = ButtonValue(title = StringValue.Static(resId = R.string.ok_button), onClick = {
                                val room = contentLce.data.value!! as Room
                                val roomPermissions = updatePermissionsMap(room.authorizationRoles, arg)
                                roomInteractor.editRoom(
                                        room,
                                        rolePermissions = roomPermissions?.map { (group, role) -> group.name to role.name }?.toMap(),
                                ).onEachSetToLce(mainLce).onSuccess {
                                    // Navigation happens only after the edit succeeds; a failure
                                    // stays on screen, reported through mainLce.
                                    navigation.navigateBack()
                                }.launchIn(viewModelScope)
                            }),
                            negative = ButtonValue(title = StringValue.Static(resId = R.string.cancel_button), onClick = {
                                navigation.navigateBack()
                            })
                    )
                }
            }
        } else {
            navigation.navigateBack()
        }
    }

    /**
     * Sets the selected role for the argument's group type, or removes the group type when no role is selected.
     */
    private fun updatePermissionsMap(permissions: Map<RoomGroupType, RoomRole>?, arg: RoomPermissionsTypeArgs): Map<RoomGroupType, RoomRole>? {
        // Example: with {A to USER}, group B and role ADMIN, the result is {A to USER, B to
        // ADMIN}. With a null role and group A, it is an empty map. A null map with a null role
        // stays null.
        val role = selectedRole.value
        return when {
            // With no map yet, a selected role starts a new one.
            role != null -> {
                when {
                    permissions.isNullOrEmpty() -> mapOf(arg.roomGroupType to role)
                    else -> permissions.toMutableMap().also { it[arg.roomGroupType] = role }
                }
            }
            else -> permissions?.minus(arg.roomGroupType)
        }
    }
}
