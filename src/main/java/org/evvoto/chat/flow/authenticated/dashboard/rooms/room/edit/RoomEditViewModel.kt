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
import org.zalretix.commons.zalretix_commons.helpers.combineLces
import org.zalretix.commons.zalretix_commons.helpers.mergeAndCombineLatest
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.Permission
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

	private val roomLce = MutableLce.create<Unit>()
	private val pendingLce = MutableLce.create<List<Any>>()
	internal val nameInput = MutableLiveData<String>()
	private val avatarLce = MutableLce.create<Unit>()
	internal val removeLce = MutableLce.create<Unit>()
	private val notificationLce = MutableLce.create<Unit>()

	internal val dialogLive = MutableLiveData<ConfirmationDialog?>()
	internal val navigateLive = NavigateLiveData()
	internal val popupLive: PopupNotificationLiveData = PopupNotificationLiveData()

	internal val pendingItems: MutableLiveData<List<ToolbarItem>?> = MutableLiveData()
	private val staticItems: MutableLiveData<List<ToolbarItem>> = MutableLiveData(
		listOf(
			ToolbarItem(
				null,
				createButton = ButtonValue(
					StringValue.Static(R.string.generic_done_button),
					onClickAction = { close() },
				),
				title = StringValue.Static(R.string.space_detail_view_screen_title),
			)
		)
	)
	internal val roomLive = MutableLiveData<Room?>()

	private val mainItemsLive: LiveData<List<RoomEditViewModelItem>?>
	internal val avatarUploadLce = MutableLce.create<Unit>().asBlocking()
	internal val removeRoomLce = MutableLce.create<Unit>().asBlocking()
	internal val leaveRoomLce = MutableLce.create<Unit>().asBlocking()

	/**
	 * Every request's state feeds this one merged state, which the screen observes as a single
	 * loading/error source.
	 */
	override val mergedLce =
		MergedLce(roomLce, avatarUploadLce, removeLce, avatarLce, removeRoomLce, leaveRoomLce, pendingLce, notificationLce)

	override val staticData get() = staticItems
	override val dynamicData get() = mainItemsLive
	override val bottomItems get() = emptyList<Nothing>()
	override val confirmation get() = dialogLive
	override val navigation get() = navigateLive
	override val popupNotification get() = popupLive

	init {
		// A picked file or camera shot goes straight to the avatar upload for the current room.
		attachments.onNewAttachmentsAction = { type ->
			uploadPhoto(type)
		}
		val allRoomsFlow = roomLce.flow.asFlow()
		val permissionsFlow = permissionManager.flow
		// The room state value is ignored and only holds back the first emission until both flows
		// have emitted. After that, every permission change recomputes the three flags.
		val mergedPermissions: Flow<RoomPermissions?> = combine(allRoomsFlow, permissionsFlow) { _, perm ->
			RoomPermissions(
				isEnabled = perm.grantedPermissions.contains(Permission.Edit.Room),
				canLeave = perm.grantedPermissions.contains(Permission.Leave.Room),
				canDelete = perm.grantedPermissions.contains(Permission.Remove.Room),
			)
		}

		// The item list is rebuilt whenever permissions, avatar state, name input, pending state
		// or the room changes. A failed pending load counts as an empty list, so an error does not
		// stop rebuilds. Identical lists are dropped, and the rest are debounced by 500 ms, so a
		// burst of changes, such as typing, gives one rebuild.
		mainItemsLive = mergedPermissions.asLiveData().mergeAndCombineLatest(
			avatarLce.flow,
			nameInput,
			pendingLce.flow.onError(emptyList()),
			roomLive,
		) { r, _, _, _, room ->
			if (r == null || room == null) {
				// Nothing is built until both permissions and the room are known, so the screen
				// gets null rather than a partial list.
				return@mergeAndCombineLatest null
			}

			buildList {
				val editEnabled = r.isEnabled

				add(
					RoomEditViewModelItem.SpaceAvatar(
						url = room.avatarUrl,
						disabled = { !editEnabled },
						onAddClick = {
							pickAttachments(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), false)
						},
						onDeleteClick = {
							onDeleteAvatarClick()
						},
					)
				)
				// nameInput is passed into the row and also merged into the list above, so edits
				// to it trigger a rebuild.
				add(
					RoomEditViewModelItem.SpaceName(
						R.string.space_detail_view_session_description_placeholder,
						room.name,
						nameInput,
						R.string.profile_view_display_name_title,
						room.name.isNotEmpty(),
						isEnabled = editEnabled
					)
				)
				add(RoomEditViewModelItem.Pending)
				add(RoomEditViewModelItem.EncryptionInfo)
				add(
					RoomEditViewModelItem.MemberInvites(
						room.invites.size,
						R.string.room_edit_invited_people_title,
						{
							// Invites only open the members screen for rooms inside a space. For
							// other rooms the click does nothing. A missing id or spaceId is sent
							// as 0.
							if (room.spaceId != null) {
								roomLive.value?.let { current ->
									navigateLive.navigate(
										NavGraphBottomsheetDirections.actionGlobalRoomMembers(
											RoomMembersArgs(
												current.id ?: 0,
												current.spaceId?.toInt() ?: 0,
												false
											)
										)
									)
								}
							}
						}
					)
				)
				add(RoomEditViewModelItem.MemberCreator(room.participants.count()) {
					// Like the invites row, this only navigates when the room belongs to a space.
					if (room.spaceId != null) {
						roomLive.value?.let { current ->
							navigateLive.navigate(
								NavGraphBottomsheetDirections.actionGlobalUpdateUserList(
									UpdateUsersArgs(current.id ?: 0)
								)
							)
						}
					}
				})
				// The add-member row is only shown with edit permission. Its state is null when
				// the room has no spaceId.
				if (editEnabled) {
					add(
						RoomEditViewModelItem.AddMember(state = room.spaceId?.let {
							RoomEditViewModelItem.AddMember.State(R.string.room_edit_members_add_title, { false }, {
								roomLive.value?.let { current ->
									navigateLive.navigate(
										NavGraphBottomsheetDirections.actionGlobalAddUsersRoom(
											AddUsersArgs(current.id ?: 0)
										)
									)
								}
							})
						})
					)
				}
				add(
					RoomEditViewModelItem.Switch(
						R.string.profile_view_do_not_receive_mentions,
						!room.notifyMentions,
						R.string.profile_view_do_not_receive_mentions_footnote,
						!editEnabled,
					) { isChecked ->
						roomLive.value?.let { current ->
							val notifyMentions = !isChecked
							// The switch shows "do not receive", so it is the inverse of
							// notifyMentions. The new value is written to roomLive before the
							// request runs, so the rebuilt list shows it at once.
							roomLive.value = current.copy(notifyMentions = notifyMentions)
							combineLces(
								roomInteractor.updateRoom(current, notifyMentions = notifyMentions),
								notificationLce
							).launchIn(viewModelScope)
						}
					}
				)

				add(
					RoomEditViewModelItem.Advanced(
						R.string.profile_view_edit_room_title
					) {
						// The row is shown to everyone, but it only navigates with edit
						// permission.
						if (editEnabled) {
							navigateLive.navigate(
								NavGraphBottomsheetDirections.actionGlobalCreateEditRoom(
									CreateEditArgs.Edit(
										room.id ?: 0
									)
								)
							)
						}
					}
				)

				add(
					RoomEditViewModelItem.Danger(
						if (room.spaceId == null) {
							R.string.space_detail_view_leave_room_alert_title
						} else {
							R.string.space_detail_view_delete_room_alert_title
						},
						onLeaveClick = {
							onRoomLeaveClick(room.id ?: 0)
						},
						onRemoveClick = {
							onRoomRemoveClick(room)
						}
					)
				)
			}
		}.distinctUntilChanged().asFlow().debounce(500L).asLiveData()
	}

	private fun uploadPhoto(type: FileType) {
		roomLive.value?.let { room ->
			combineLces(
				roomInteractor.updateRoom(
					room,
					avatar = type
				),
				avatarUploadLce
			).onSuccess {
				// The value delivered on success replaces roomLive, so the avatar row rebuilds
				// with the uploaded image's URL.
				roomLive.value = it
			}.launchIn(viewModelScope)
		}
	}

	fun pickAttachments(types: Array<AttachmentType>, allowMultiple: Boolean) {
		attachments.requestAttachments(types, allowMultiple)
	}

	fun close() {
		viewModelScope.launch {
		}
		navigateLive.navigateBack()
	}

	private fun onDeleteAvatarClick() {
		// The avatar is only deleted after the user confirms. The result is tracked on the same
		// state as uploads.
		dialogLive.value = ConfirmationDialog(
			title = StringValue.Static(R.string.space_detail_view_space_delete_image_alert_title),
			message = StringValue.Static(R.string.space_detail_view_space_delete_image_alert_message),
			positiveText = ButtonValue(
				StringValue.Static(R.string.ok_button),
				onClickAction = {
					roomLive.value?.let { room ->
						combineLces(
							roomInteractor.updateRoom(room, deleteAvatar = true),
							avatarUploadLce
						).launchIn(viewModelScope)
					}
				}
			),
		)
	}

	/**
	 * Leaving and removing both run only from the dialog's positive button, never directly on
	 * click.
	 */
	fun onRoomLeaveClick(roomId: Int) {
		dialogLive.value = ConfirmationDialog(
			message = StringValue.Static(R.string.space_detail_view_leave_room_alert),
			positiveText = ButtonValue(
				StringValue.Static(R.string.ok_button),
				onClickAction = {
					combineLces(roomsInteractor.leaveRoom(roomId), leaveRoomLce).launchIn(viewModelScope)
				}
			)
		)
	}

	fun onRoomRemoveClick(room: Room) {
		dialogLive.value = ConfirmationDialog(
			message = StringValue.Static(R.string.space_detail_view_delete_room_alert_first),
			positiveText = ButtonValue(
				StringValue.Static(R.string.ok_button),
				onClickAction = {
					combineLces(roomsInteractor.removeRoom(room), removeRoomLce).launchIn(viewModelScope)
				}
			)
		)
	}

	override fun onNavigated() {
		navigateLive.clear()
	}

	override fun onPopupNotificationDismissed() {
		popupLive.dismiss()
	}

	/**
	 * Clearing the held dialog keeps LiveData from showing it again to a new observer.
	 */
	override fun onConfirmationDismissed() {
		dialogLive.value = null
	}
}
