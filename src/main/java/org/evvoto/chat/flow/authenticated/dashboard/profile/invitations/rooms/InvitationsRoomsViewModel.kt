/*
 * Builds the two lists for a screen that picks rooms for an invitation: a static list (toolbar and
 * search bar) and a dynamic list (header, optional select-all row and one checkbox row per room).
 * Both are recomputed whenever their source LiveData change. The interactor's roomsList is state
 * shared by both lists: row clicks write a new value into it, which rebuilds both. Permissions
 * decide whether Next is enabled without a selection and whether the filter button appears.
 * Navigation requests go through a NavigateLiveData, which the consumer clears by calling
 * consumeNavigation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFourWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.restoreSelection
import org.zalretix.commons.zalretix_commons.helpers.selectedOriginals
import org.zalretix.commons.zalretix_commons.helpers.toggleWhere
import org.evvoto.chat.core.domain.InvitableRoom
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
import org.evvoto.chat.core.interactors.RoomItem
import org.evvoto.chat.core.interactors.RoomTypeItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class InvitationsRoomsViewModel @Inject constructor(
  private val interactor: InvitationsDataInteractor,
  private val permissionManager: PermissionManager,
) : ViewModel(), MergedLceModel, NavigationViewModel, StaticViewModel, DynamicViewModel {

  /**
   * Holds the raw query, which the search bar writes on each change. The dynamic list reads this
   * value directly without debouncing, while the static list reads it through searchFlow.
   */
  val searchText = MutableLiveData("")

  // Debounced search input that starts with an empty query.
  private val searchFlow = searchText.asFlow().debounce(400).onStart { emit("") }

  /**
   * The toolbar title and the enabled fallback count the selected rooms; a change in the first
   * source, the e-mail list, only rebuilds the items.
   */
  private val staticItems = interactor.emailList.combineLatestFourWith(
    searchFlow.asLiveData(),
    interactor.roomsList,
    permissionManager.observePermissionChanges().asLiveData(),
  ) { emails, searchText, rooms, permissions ->

    val isPrivateAllowed = runBlocking {
      // runBlocking blocks the calling thread until the suspending permission check returns, so a
      // plain Boolean is available inside the non-suspending combine lambda. The same applies to
      // the two checks below.
      permissionManager.hasPermission(
        Content.InvitationsRooms,
        permissions
      )
    }
    val isAppAllowed = runBlocking {
      permissionManager.hasPermission(
        Content.InvitationsApp,
        permissions
      )
    }
    val isFilterActive = runBlocking {
      permissionManager.hasPermission(
        Content.InvitationRoomTypeFilter,
        permissions
      )
    }

    // Counts the selected rooms across the whole rooms list, not only those that pass the search
    // or the filter. For example, 3 selected rooms with only 1 visible still gives a count of 3.
    val selectedRoomsCount = rooms.count { it.selected }

    // With both the rooms and app permissions, Next is always enabled; otherwise at least one
    // selected room is required.
    val nextButtonEnabled = if (isPrivateAllowed && isAppAllowed) {
      true
    } else {
      rooms.count { it.selected } > 0
    }

    listOfNotNull(
      NativeToolbarItem(
        title = StringValue.Static(
          R.string.invitation_room_picker_view_controller_screen_title,
          selectedRoomsCount
        ),
        rightButton = ButtonValue(
          title = StringValue.Static(R.string.generic_next),
          enabled = nextButtonEnabled,
          onClick = {
            navigation.navigateTo(ActionOnlyNavDirections(R.id.action_to_rooms_invitation_email))
          }
        ),
        onBackClick = { navigation.navigateBack() }
      ),
      SearchBarItem(
        text = searchText,
        backgroundColor = R.color.white,
        rightButton = if (isFilterActive) {
          // Without the room-type filter permission the search bar gets no right button at all.
          ButtonValue(
            title = StringValue.Static(R.string.invitation_room_filter_vc_section_title),
            icon = R.drawable.ic_filter_icon,
            onClick = {
              navigation.navigateTo(ActionOnlyNavDirections(R.id.action_to_rooms_invitation_filter))
            },
          )
        } else null,
        onTextChanged = { this@InvitationsRoomsViewModel.searchText.value = it }
      )
    )
  }

  /**
   * Matches a case-insensitive substring of the room name; a query of "Gen" matches "general".
   */
  private fun matchesSearch(
    item: Selectable<RoomItem>,
    query: String
  ) = item.original.roomName.lowercase().contains(query.lowercase())

  /**
   * A room passes when at least one of its authorization groups equals the roomGroupType of a
   * selected room type. A room with null groups fails, and with no type selected every room fails.
   * For example, groups {A, B} against selected types [B] intersect to {B}, so the room is shown.
   */
  private fun matchesRoomTypes(
    invitableRoom: InvitableRoom,
    currentRoomTypes: List<Selectable<RoomTypeItem>>
  ) = invitableRoom.authorizationGroups?.intersect(
    currentRoomTypes.selectedOriginals().map { it.roomGroupType }
  )?.isNotEmpty() == true

  /**
   * Rebuilds on any change to the rooms, the undebounced search text or the room types. Rows keep
   * the order of roomsList.
   */
  private val dynamicItems = interactor.roomsList
    .combineLatestThreeWith(searchText, interactor.roomTypeList) { rooms, searchText, activeRoomTypes ->
      val filteredItems = rooms
        .filter { matchesRoomTypes(it.original.original, activeRoomTypes) }
        .filter { matchesSearch(it, searchText) }


      val items = filteredItems.map { searchedItem ->

        SelectableItem.createChecked(
          title = StringValue.Dynamic("#${searchedItem.original.roomName}"),
          checked = searchedItem.selected,
          onClick = {
            interactor.roomsList.value = interactor.roomsList.value?.toggleWhere {
              // Flips the selection only of the room with this id. Assigning the new list re-emits
              // roomsList, so both lists rebuild with the new state.
              it.roomId == searchedItem.original.roomId
            }
          }
        )
      }

      listOfNotNull<Diffable>(
        ParticipantsItem(
          StringValue.Static(R.string.invitation_room_picker_view_controller_section_title)
        ),
        if (interactor.roomTypeList.value?.selectedOriginals()?.isNotEmpty() == true) {
          SelectableItem.createText(
            title = StringValue.Static(R.string.invitation_room_picker_view_controller_select_all_button),
            onClick = {

              val displayedItems = interactor.roomsList.value.orEmpty()
                .filter { matchesRoomTypes(it.original.original, activeRoomTypes) }
                .filter { matchesSearch(it, searchText) }

              val hasAllDisplayedSelected =
                interactor.roomsList.value?.filter {
                  matchesRoomTypes(
                    it.original.original,
                    activeRoomTypes
                  )
                }
                  ?.filter { matchesSearch(it, searchText) }?.all { it.selected } == true
              val updatedItems = displayedItems.map { it.withSelected(!hasAllDisplayedSelected) }

              interactor.roomsList.value = interactor.roomsList.value?.restoreSelection(updatedItems) { it.roomId }
            }
          )
        } else null
      ) + items
    }

  /**
   * Shared with the toolbar buttons, which push directions into it.
   */
  override val navigation = NavigateLiveData()

  override val mergedLce = MergedLce()

  /**
   * No error codes are ignored; a new empty list is returned on each access.
   */
  override val ignoredCodes: List<Int>
    get() = listOf()

  /**
   * Clears the pending navigation once the consumer has acted on it, so it is not replayed.
   */
  override fun consumeNavigation() = navigation.clearNavigation()
  override val dynamicData get() = dynamicItems

  override val staticData get() = staticItems
}
