/*
 * Drives the standard permissions screen in a room's advanced settings, for both creating and
 * editing a room. It publishes a fixed toolbar with a back button, and a list made of a
 * description separator followed by one navigable row per RoomGroupType. The list is built once,
 * when the view model is created. Each row reads the arguments given through setArgument only when
 * it is clicked, turns them into RoomPermissionsTypeArgs for its type, and navigates to the
 * permission type screen.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.AdvancedViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeArgs
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.NavigateLiveData

@HiltViewModel
class RoomStandardPermissionsViewModel @Inject constructor(
    private val presenter: RoomPresenter,
) : ViewModel(), AdvancedViewModel<CreateEditArgs> {

    /**
     * Backs confirmation and starts with a null value, meaning no dialog is shown.
     */
    private val pendingArgs = MutableLiveData<ConfirmationDialog?>()
    override val confirmation: MutableLiveData<ConfirmationDialog?>
        get() = pendingArgs

    /**
     * A single toolbar entry with no right button; its back button goes through onBackPressed, so
     * it acts the same as a system back press.
     */
    private val toolbarItems = MutableLiveData(
        listOf(
            ToolbarItem(
                left = ButtonValue.backButton { onBackPressed() },
                right = null,
                title = StringValue.Static(R.string.space_detail_view_advance_permissions)
            )
        )
    )
    override val staticData: LiveData<List<ToolbarItem>>
        get() = toolbarItems

    private val items = MutableLiveData<List<Diffable>>(
        buildList {
            // The description separator always comes first, above the rows for each type.
            add(SeparatorItem(StringValue.Static(R.string.room_advance_permissions_description)))

            // One row for each enum constant, in declaration order, so a new RoomGroupType
            // constant adds a row here with no other change.
            RoomGroupType.values().forEach { type ->
                add(
                    SelectableItem.createNavigable(
                        title = RoomPresenter.groupLabel(type),
                        onClick = {
                            val item = when(val it = currentArgs.value!!) {
                                // currentArgs is read only at click time, so setArgument must have
                                // run before any row is clicked, or the !! throws. In create mode,
                                // only the chosen type is passed on.
                                CreateEditArgs.Create -> {
                                    RoomPermissionsTypeArgs.Create(type)
                                }
                                is CreateEditArgs.Edit -> {
                                    // Edit mode also passes on the room id: edit args with roomId
                                    // 42 and the clicked type give
                                    // RoomPermissionsTypeArgs.Edit(type, 42).
                                    RoomPermissionsTypeArgs.Edit(type, it.roomId)
                                }
                            }
                            navigation.navigateTo(NavGraphBottomsheetDirections.actionToRoomPermissionsTypeFragment(item))
                        }
                    )
                )
            }
        }
    )
    override val dynamicData: LiveData<List<Diffable>>
        get() = items

    override val ignoredCodes: List<Int> = emptyList()

    private val lce = MergedLce()
    override val mergedLce: MergedLce
        get() = lce

    override val navigation = NavigateLiveData()
    /**
     * Pops the back stack through navigation rather than acting on the screen directly.
     */
    override fun onBackPressed() {
        navigation.navigateBack()
    }

    /**
     * It is declared after items, yet the row clicks still see it, because the lambdas read it
     * only when they run, after construction has finished.
     */
    private val currentArgs = MutableLiveData<CreateEditArgs>()
    /**
     * Sets value synchronously, so this must be called on the main thread.
     */
    override fun setArgument(args: CreateEditArgs) {
        currentArgs.value = args
    }


}
