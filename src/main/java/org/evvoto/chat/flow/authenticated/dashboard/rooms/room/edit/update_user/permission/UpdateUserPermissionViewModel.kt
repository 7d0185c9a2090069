/*
 * Lets the user pick the role for one slot of a room's shared permission list and write it back.
 * init stores the arguments, copies the slot's current role into selectedRole and starts loading
 * the current user's roles in the room into dataLce. The static list builds a toolbar from the
 * arguments. The dynamic list combines the arguments, the selection, the interactor's firstLast
 * and the loaded roles into two description separators and a checkable list of roles. confirm
 * copies the selection into the shared slot and navigates back, so nothing reaches the shared list
 * before it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFour
import org.zalretix.commons.zalretix_commons.helpers.combineLatestOne
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class UpdateUserPermissionViewModel
@Inject
constructor(
    val presenter: RoomPresenter,
    val roomInteractor: RoomInteractor,
    val userDataProvider: UserDataProvider,
    val userPermissionsDataInteractor: UserPermissionsDataInteractor,
    val roomsInteractor: RoomsInteractor,
) :
    ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    StaticViewModel,
    DynamicViewModel {

    // Set only by init, and an equal value makes init return early.
    val argsLiveData = MutableLiveData<UpdateUserPermissionArgs>()
    // Holds the current user's roles in the room; its data feeds dynamicItems and its state is
    // part of mergedLce.
    val dataLce = MutableLce.create<List<RoomRole>>()

    // Working choice, where null means no role; the shared slot only changes when confirm runs.
    val selectedRole = MutableLiveData<RoomRole>()

    override val staticData: LiveData<List<Diffable>>
        get() = staticItems

    override val dynamicData: LiveData<List<Diffable>>
        get() = dynamicItems

    // The back button calls confirm, so leaving through the toolbar saves the choice; args!!
    // relies on init having set the arguments.
    private val staticItems: MediatorLiveData<List<Diffable>> = combineLatestOne(argsLiveData) { args ->
        listOf(
            ToolbarItem(
                left = ButtonValue.backButton { confirm() },
                right = null,
                title = StringValue.Dynamic(args!!.title)
            )
        )
    }

    private val dynamicItems: MediatorLiveData<List<Diffable>> = combineLatestFour(
        argsLiveData,
        selectedRole,
        userPermissionsDataInteractor.firstLast,
        dataLce.data
    ) { args, selectedRole, firstLast, userRoles ->
        val ownerRoles = firstLast.last.filterIndexed { index, _ -> index != args.index }.filterNotNull().toSet()

        // A current user holding CO_ADMIN is also not offered ADMIN.
        val forbiddenRoles = if (roomsInteractor.hasRole(userRoles!!, RoomRole.CO_ADMIN))
            ownerRoles + RoomRole.ADMIN
        else
            ownerRoles

        // The list has both separators, then the no-role entry, then the allowed roles in enum
        // order; a click changes the selection only when there are no arguments or the slot's user
        // is not the current user.
        val nameDescription = StringValue.Static(R.string.room_advance_permissions_description)
        val roleDescription = RoomPresenter.roleDescription(selectedRole)

        // A leading null entry stands for "no role"
        val selectableItems = (listOf<RoomRole?>(null) + (RoomRole.values().toSet() - forbiddenRoles).sorted())
            .map { role ->
                SelectableItem.createChecked(
                    title = RoomPresenter.roleLabel(role),
                    checked = role == selectedRole,
                    onClick = {
                        val args = argsLiveData.value
                        if (args == null || args.userId != userDataProvider.id)
                            this.selectedRole.value = role
                        Unit
                    }
                )
            }

        (listOf(nameDescription, roleDescription)
            .map { SeparatorItem(it) } + selectableItems as List<Diffable>)
    }

    override val ignoredCodes = listOf<Int>()

    override val navigation = NavigateLiveData()

    // Merges an extra Unit state with dataLce so the screen sees loading and errors of the role
    // fetch.
    override val mergedLce = MergedLce(MutableLce.create<Unit>().asMain(), dataLce)

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    fun confirm() {
        // With no arguments the choice goes to slot 0, and a null choice clears the slot.
        userPermissionsDataInteractor.permissions[argsLiveData.value?.index ?: 0].value =
            selectedRole.value
        navigation.navigateBack()
    }

    private suspend fun fetchRoles(args: UpdateUserPermissionArgs): List<RoomRole> {
        // Fetches the roles of the signed-in user, not of the user in the edited slot.
        return roomInteractor.fetchRoomRoles(args.roomId, userDataProvider.id)
    }

    /**
     * Shows the role held in the slot [args] edits and loads the current user's roles in the room,
     * which decide the roles offered.
     */
    fun init(args: UpdateUserPermissionArgs) {
        // Repeat calls with equal arguments keep a pending choice and skip the fetch.
        if (argsLiveData.value == args) return
        argsLiveData.value = args
        selectedRole.value = userPermissionsDataInteractor.permissions[args.index].value as RoomRole?
        flowLce { fetchRoles(args) }.onEachSetToLce(dataLce).launchIn(viewModelScope)
    }
}
