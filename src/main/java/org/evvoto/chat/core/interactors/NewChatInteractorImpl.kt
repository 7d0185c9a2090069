/*
 * Creates and edits chats through remote calls. When an avatar image is given, it is uploaded
 * first, and the returned key, tilde-escaped, goes into the chat request. An analytics event is
 * recorded only after the request succeeds. Only the edit path saves the returned chat in the
 * local repository; both create paths just return it. Validation is synchronous and separate from
 * the network calls.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.entities.Event
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.helpers.escapeTilde

class NewChatInteractorImpl(
	private val api: Api,
	private val imageInteractor: ImageInteractor,
	private val eventTracker: EventTracker,
	private val chatRepository: ChatRepository,
) : NewChatInteractor {
	override suspend fun editGroupChat(
		id: Long,
		version: Int,
		name: String,
		members: List<Int>,
		image: FileType?,
	): Chat {
		// A null image skips the upload and sends a null key. If the upload fails, the exception
		// propagates, so no chat request or event happens.
		val imageS3Key = image?.let {
			imageInteractor.uploadImage(it, ImageMetadataRequest.TypeEnum.CHAT_AVATAR)
		}?.escapeTilde()
		val chat = api.editGroupChat(id, name, members, imageS3Key)
		// The event below is tracked only after both the API call and this local save succeed.
		chatRepository.insertArray(arrayOf(chat))
		eventTracker.trackEvent(Event.USER_EDITED_GROUP_CHAT.eventName)
		return chat
	}

	override fun validateGroupChat(form: GroupChatForm): ValidatedForm<GroupChatForm> {
		val errors = validateGroupChatForm(form)
		// Errors are returned with the form rather than thrown, so the caller decides whether to
		// proceed.
		return ValidatedForm(form, errors)
	}

	override suspend fun createGroupChat(
		name: String?,
		members: List<Int>,
		image: FileType?,
		displayFrontendAlert: Boolean,
	): Chat {
		val imageS3Key = image?.let {
			imageInteractor.uploadImage(it, ImageMetadataRequest.TypeEnum.CHAT_AVATAR)
		}?.escapeTilde()
		val chat = api.createChat("", name, members, imageS3Key, true, displayFrontendAlert)
		eventTracker.trackEvent(Event.USER_CREATED_GROUP_CHAT.eventName)
		return chat
	}

	override suspend fun createSingleChat(id: Int, displayFrontendAlert: Boolean): Chat {
		// A single chat sends exactly one member id and no image.
		val chat =
			api.createChat("", "", listOf(id), null, false, displayFrontendAlert)
		eventTracker.trackEvent(Event.USER_CREATED_SINGLE_CHAT.eventName)
		return chat
	}
}
