/*
 * Runs the room details and edit screen. The room, the permission changes, the push settings, the
 * roles and the value in nameInput are combined into the screen's item list. The screen also gets
 * its toolbar, confirmation dialogs, navigation and popups through LiveData. init(roomId) has to
 * be called first to start the loads, and no list appears until every combined source has a value.
 * The attachment callback set in the init block sends each picked file to the avatar upload, and
 * the load and error state of every operation is reported through the merged Lce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.ImageProvider
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.PushConfigInteractor
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersArgs
import org.evvoto.chat.flow.global.MessagePresenter
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.UserPresenter
import androidx.navigation.NavController
import kotlinx.coroutines.flow.filterNotNull
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.helpers.Diffable

/**
 * Each interface in the supertype list is served by the overrides and getters below, which hand
 * out the LiveData fields declared here.
 */
@HiltViewModel
class RoomEditViewModel @Inject constructor(
	internal val roomsInteractor: RoomsInteractor,
	internal val roomInteractor: RoomInteractor,
	internal val pushConfigInteractor: PushConfigInteractor,
	internal val imageProvider: ImageProvider,
	internal val permissionManager: PermissionManager,
	internal val userDataProvider: UserDataProvider,
	internal val attachments: AttachmentsViewModelImpl,
	internal val messagePresenter: MessagePresenter,
	internal val roomCreateDataInteractor: RoomCreateDataInteractor,
	internal val userPresenter: UserPresenter,
	@ApplicationContext internal val context: Context,
) : ViewModel(), StaticViewModel, DynamicViewModel, MergedLceModel, ConfirmationViewModel, PopupNotificationViewModel,
	AttachmentsViewModel, NavigationViewModel {

	/**
	 * Holds Unit, not the room, because each emitted room is passed to applyRoom and then mapped
	 * to Unit.
	 */
	private val roomLce = MutableLce.create<Unit>()
	private val pendingLce = MutableLce.create<List<Any>>()
	/**
	 * Fills the builder's image argument. It has no initial value, so the item list waits until it
	 * is set, and setting it to null also counts.
	 */
	internal val nameInput = MutableLiveData<FileType?>()
	private val avatarLce = MutableLce.create<Unit>()
	internal val removeLce = MutableLce.create<Any?>()
	private val notificationLce = MutableLce.create<Unit>()

	internal val dialogLive = MutableLiveData<ConfirmationDialog?>()
	internal val navigateLive = NavigateLiveData()
	internal val popupLive: PopupNotificationLiveData = PopupNotificationLiveData()

	internal val pendingItems: MutableLiveData<((NavController) -> Unit)?> = MutableLiveData()
	/**
	 * The toolbar's single item has a Done button that calls close(), so Done both starts the
	 * cleanup and navigates back.
	 */
	private val staticItems: MutableLiveData<List<ToolbarItem>> = MutableLiveData(
		listOf(
			ToolbarItem(
				null,
				right = ButtonValue(
					StringValue.Static(R.string.generic_done_button),
					onClick = { close() },
				),
				title = StringValue.Static(R.string.space_detail_view_screen_title),
			)
		)
	)
	internal val roomLive = MutableLiveData<Room?>()
	private val pushConfigLce = MutableLce.create<PushConfig>()
	private val rolesLce = MutableLce.create<List<RoomRole>>()
	internal val uploadFileType = MutableLiveData<FileType>()

	/**
	 * Declared without a value here because it is assigned in the init block, after the flows it
	 * depends on exist.
	 */
	private val mainItemsLive: LiveData<List<Diffable>>
	internal val avatarUploadLce = MutableLce.create<Any?>().asBlocking()
	internal val removeRoomLce = MutableLce.create<Unit>().asBlocking()
	internal val leaveRoomLce = MutableLce.create<Unit>().asBlocking()

	/**
	 * Ten Lces are merged here, so a load or error in any of them shows in the screen's shared
	 * state.
	 */
	override val mergedLce =
		MergedLce(roomLce, avatarUploadLce, removeLce, avatarLce, removeRoomLce, leaveRoomLce, pendingLce, notificationLce, pushConfigLce, rolesLce)

	/**
	 * Each getter returns the same field instance, so observers stay attached to one LiveData.
	 */
	override val staticData get() = staticItems
	override val dynamicData get() = mainItemsLive
	val bottomItems get() = emptyList<Nothing>()
	override val confirmation get() = dialogLive
	override val navigation get() = navigateLive
	override fun getPopupNotifications() = popupLive

	init {
		// Whatever FileType the attachments helper passes to its callback goes straight to
		// uploadPhoto.
		attachments.callback = { type ->
			uploadPhoto(type)
		}
		// Null rooms are filtered out, so the combines only start once a room is set, and a later
		// null does not reach them.
		val allRoomsFlow = roomLive.asFlow().filterNotNull()
		val permissionsFlow = permissionManager.observePermissionChanges()
		// Every room or permission change recomputes the room's permission flags.
		val mergedPermissions: Flow<RoomPermissions?> = combine(allRoomsFlow, permissionsFlow) { room, perm ->
			roomPermissions(room, perm)
		}

		// The item list is rebuilt whenever permissions, the push settings, the logo, the user's
		// roles or the room change. Identical lists are dropped, and the rest are debounced by
		// 500 ms, so a burst of changes gives one rebuild.
		mainItemsLive = combine(
			mergedPermissions.filterNotNull(),
			pushConfigLce.data.asFlow(),
			nameInput.asFlow(),
			rolesLce.data.asFlow(),
			allRoomsFlow,
		) { permissions, pushConfig, image, roles, room ->
			RoomEditItemsBuilder(this@RoomEditViewModel)(permissions, pushConfig, image, roles, room)
		}.asLiveData().distinctUntilChanged().asFlow().debounce(500L).asLiveData()
	}

	/**
	 * Needs a room in roomLive. If it is null, the picked file is dropped and no Lce changes.
	 */
	private fun uploadPhoto(type: FileType) {
		roomLive.value?.let { room ->
			roomInteractor.editRoom(
					room,
					file = type
			).onEachSetToLce(avatarUploadLce).launchIn(viewModelScope)
		}
	}

	/**
	 * Passes the call straight to the attachments helper, and the chosen file comes back through
	 * the callback set in the init block.
	 */
	fun pickAttachments(types: Array<AttachmentType>, allowMultiple: Boolean) {
		attachments.pickAttachment(types, allowMultiple)
	}

	fun close() {
		// The cleanup is launched and not awaited, so the back navigation below is issued right
		// away while the cleanup may still be running.
		viewModelScope.launch {
			RoomEditCloseCleanup(this@RoomEditViewModel)()
		}
		navigateLive.navigateBack()
	}

	internal fun onDeleteAvatarClick() {
		// Only this dialog sets a title. dialogLive keeps the dialog until onConfirmationDismissed
		// sets it to null.
		dialogLive.value = ConfirmationDialog(
			title = StringValue.Static(R.string.space_detail_view_space_delete_image_alert_title),
			message = StringValue.Static(R.string.space_detail_view_space_delete_image_alert_message),
			positive = ButtonValue(
				StringValue.Static(R.string.ok_button),
				onClick = {
					DeleteAvatarClickAction(this)()
				}
			),
		)
	}

	/**
	 * Takes only an id, whereas remove takes the whole Room. Each handler passes what it got,
	 * along with this ViewModel, to its action class once OK is tapped.
	 */
	fun onRoomLeaveClick(roomId: Int) {
		dialogLive.value = ConfirmationDialog(
			message = StringValue.Static(R.string.space_detail_view_leave_room_alert),
			positive = ButtonValue(
				StringValue.Static(R.string.ok_button),
				onClick = {
					RoomLeaveClickAction(this, roomId)()
				}
			)
		)
	}

	fun onRoomRemoveClick(room: Room) {
		dialogLive.value = ConfirmationDialog(
			message = StringValue.Static(R.string.space_detail_view_delete_room_alert_first),
			positive = ButtonValue(
				StringValue.Static(R.string.ok_button),
				onClick = {
					RoomRemoveClickAction(room, this)()
				}
			)
		)
	}

	/**
	 * Clears the navigation after the screen has handled it, so the same navigation is not handled
	 * again.
	 */
	override fun consumeNavigation() {
		navigateLive.clearNavigation()
	}

	override fun dismissPopup() {
		popupLive.clear()
	}

	fun onConfirmationDismissed() {
		dialogLive.value = null
	}

	override val ignoredCodes = emptyList<Int>()

	/**
	 * Loads the room (and with it the logo), its push settings and the signed-in user's roles in
	 * it; the list is built once all are there.
	 */
	fun init(roomId: Int) {
		// Calling init again starts a second set of these collectors, and the earlier ones keep
		// running.
		roomInteractor.observeRoomsByFilter(roomId, true)
			.onEachSetToLceTransform(roomLce) { room -> applyRoom(room); Unit }
			.launchIn(viewModelScope)
		// The push settings are collected into pushConfigLce, whose data fills the builder's
		// pushConfig argument.
		pushConfigInteractor.observePushConfig(roomId)
			.onEachSetToLce(pushConfigLce)
			.launchIn(viewModelScope)
		// flowLce wraps the single roles fetch as a flow, so it reports into rolesLce like the two
		// observed flows above. Unlike them, it runs once for each init call.
		flowLce { fetchRoomRoles(roomId) }
			.onEachSetToLce(rolesLce)
			.launchIn(viewModelScope)
	}
}
