/*
 * Builds the state of the room filter screen from the invitations interactor's LiveData. The email
 * list becomes a toolbar whose title counts the selected entries. The room type list becomes a
 * section header followed by one checkable row per type. Tapping a row writes a toggled list back
 * into roomTypeList. That write makes the map run again, which rebuilds the rows with the new
 * check state. The back button and onNavigateUp both send navigateBack.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toggleWhere
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
import org.evvoto.chat.core.interactors.RoomTypeItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class InvitationsRoomsFilterViewModel @Inject constructor(
    private val presenter: RoomPresenter,
    private val invitationsDataInteractor: InvitationsDataInteractor
) : ViewModel(), MergedLceModel, NavigationViewModel,
    StaticViewModel, DynamicViewModel {
    override val mergedLce = MergedLce()
    val navigateLiveData = NavigateLiveData()
    override val navigation get() = navigateLiveData
    /**
     * An empty list, so no response code is excluded from the merged loading and error handling.
     */
    override val ignoredCodes: List<Int> get() = emptyList()

    /**
     * The count is recomputed on every email list change. For example, three emails with two
     * selected pass 2 into the title string.
     */
    override val staticData = invitationsDataInteractor.emailList.map {
        listOf(
            NativeToolbarItem(
                StringValue.Static(
                    R.string.invitation_room_picker_view_controller_screen_title,
                    it.count { it.selected }
                ),
                onBackClick = { navigateLiveData.navigateBack() }
            )
        )
    }

    override val dynamicData = invitationsDataInteractor.roomTypeList.map { invitations ->
        listOf(
            ParticipantsItem(
                StringValue.Static(R.string.invitation_room_filter_vc_section_title)
            )
        ) + invitations.map { roomType ->
            val roomGroupType = (roomType.original as RoomTypeItem).roomGroupType
            SelectableItem.createChecked(
                RoomPresenter.groupLabel(roomGroupType), roomType.selected
            ) {
                // The whole list value is replaced with the result of toggleWhere, matched on
                // roomGroupType. If the current value is null, null is assigned. Setting value
                // directly means the click must run on the main thread.
                invitationsDataInteractor.roomTypeList.value =
                    invitationsDataInteractor.roomTypeList.value?.toggleWhere { item ->
                        (item as RoomTypeItem).roomGroupType == roomGroupType
                    }
            }
        }
    }

    /**
     * There are no loading sources, so this view model never feeds a loading state of its own.
     */
    val lceSources: List<Nothing>
        get() = emptyList()

    fun onNavigateUp() {
        navigateLiveData.navigateBack()
    }
}
