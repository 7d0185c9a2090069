/*
 * Stores the Chat in chatPresenter, then derives the screen's status line, avatar, title and
 * centred header text from it. Company switching is requested only when the ChangeCompany
 * permission and the profile interactor both allow it. Non-group chats then get their messages
 * marked seen and their block state loaded, with failures other than cancellation logged.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.interactors.SwitchData
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Called whenever the chat domain object is known. Populates header
 * state, switches company when permitted, and refreshes the block
 * state of non-group chats.
 */
internal suspend fun ChatViewModel.updateChatData(chat: Chat) {
	Timber.tag("chat-screen-flow").d("Viewmodel updating chat data")
	chatPresenter.chat = chat

	// Hidden when chatRoomPresenter reports a deleted account.
	messageBarHidden.value = chatRoomPresenter.isDeletedAccount(chat)

	// Only groupChat == false shows a status; null falls to the member-name list, though null
	// still counts as non-group for the avatar, header and block check.
	lastSeen.value = if (chat.groupChat == false) {
		when (chat.chatRoomStatus) {
			ChatRoomStatus.ONLINE -> context.getString(R.string.profile_status_online)
			ChatRoomStatus.BUSY -> context.getString(R.string.profile_status_busy)
			else -> context.getString(R.string.profile_status_inactive)
		}
	} else {
		// Example: users Ann (deleted), Bob, and one with no first name give "Bob".
		chat.users
			.orEmpty()
			.filter { !it.deleted }
			.mapNotNull { it.firstName }
			.joinToString(", ")
	}

	val iv = imageProvider.getImage(chat.avatarUid, ImageType.AVATAR_176)
	avatar.value = AvatarData(
		downloadableFile = iv,
		placeholder = if (chat.groupChat == true) R.drawable.ic_groupchat else R.drawable.ic_avatar
	)

	title.value = chatRoomPresenter.resolveTitle(chat)

	val current = chatPresenter.chat

	val dateElse =
		current.created?.let {
			chatPresenter.timeFormatter.format(it.toLocalDateTime())
		}

	headerItem.value = (
			if (current.groupChat == true) {
				val actorName = current.users
					.orEmpty()
					.firstOrNull { it.id == current.authorId }
					?.fullName
					.orEmpty()
				val messageElse = chatPresenter.context.getString(
					R.string.chat_message_created,
					actorName,
					current.name
				)

				// The prefix makes the text start with a newline: date D and message M give
				// newline, D, newline, M; with no date, newline then M.
				listOfNotNull(dateElse, messageElse).joinToString("\n", "\n")
			} else {
				// The non-group header is the date alone; with no created date, headerItem becomes
				// null.
				dateElse
			}
			)?.let { message ->
			ChatItem.Text(
				text = StringValue.Dynamic(message),
				alignment = ChatItem.Text.Alignment.CENTER
			)
		}

	val pm = permissionManager
	if (pm.hasPermission(Content.ChangeCompany, pm.permissions)) {
		if (profileInteractor.isSwitchCompanyNeeded(SwitchData.Chat(chat))) {
			companyIdToSwitch.value = chat.companyId
		}
	}

	if (chat.groupChat != true) {
		markMessagesAsSeen()
		try {
			blockingStateLce.loading.value = chatInteractor.isUserBlocked(chat.id)
		} catch (e: CancellationException) {
			// Cancellation is rethrown so it propagates; other errors are only logged, leaving the
			// loading value unset.
			throw e
		} catch (e: Exception) {
			Timber.tag("chat-screen-flow").e(e, "Failed to load block state")
		}
	}
}
