/*
 * Carries out chat actions by calling the remote Api and, for some of them, writing the result
 * into local repositories so stored data matches the server. Several actions are built with
 * flowLce and return a Flow of LceState; the rest are plain suspend functions that return or throw
 * directly. sendMessage builds a Message from already encrypted text, sends it, stores the
 * server's returned copy, and then reports one analytics event chosen by whether the message has
 * text and what its first attachment is. observeChat streams chatStore with a cached request that
 * also asks for a refresh.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.db.MessageRepository
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.E2EMessage
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.entities.Event
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.UUIDGenerator
import timber.log.Timber

/**
 * Holds no mutable state of its own; each result comes from the injected api, repositories,
 * chatStore and providers.
 */
internal class ChatInteractorImpl(
    private val api: Api,
    private val uuidGenerator: UUIDGenerator,
    private val userDataProvider: UserDataProvider,
    private val timeProvider: TimeProvider,
    private val messageRepository: MessageRepository,
    private val userIdsStore: Store<*, *>?,
    private val eventTracker: EventTracker,
    private val chatStore: Store<Long, Chat>,
    private val chatRepository: ChatRepository
) : ChatInteractor {

    /** Sends read receipt */
    override fun sendReadReceipts(chatId: Long, isNewMessage: Boolean) = flowLce<Unit> {
        // Only the remote call runs here; nothing is written to the local repositories.
        api.sendReadReceipts(chatId, isNewMessage)
    }

    override suspend fun loadChat(chatId: Long): Chat {
        // The chat is inserted locally only after the server returns it, so a failing api call
        // leaves the local copy unchanged.
        val chat = api.getChat(chatId)
        chatRepository.insertArray(arrayOf(chat))

        return chat
    }

    override fun deleteMessage(uuid: String) = flowLce<Unit> {
        // Remote delete runs first, so the local row is marked deleted, stamped with the current
        // time, only if the server call did not throw.
        api.deleteMessage(uuid)
        messageRepository.setAsDeleted(uuid, timeProvider.now())
    }.flowOn(Dispatchers.IO)

    /** Streams the chat with the given id, refreshing it from the source */
    override fun observeChat(chatId: Long) =
        chatStore.stream(StoreRequest.cached(chatId, refresh = true)).toLceState()

    /** Sends a message, preparing it as the desired data response */
    override fun sendMessage(
        chatId: Long,
        isGroupChat: Boolean,
        participantsIds: List<Long>,
        encrypted: E2EMessage.Encrypted,
        parentEncrypted: E2EMessage.Encrypted?,
        parentMessage: Message?,
        attachments: ArrayList<AttachmentMetadata>?
    ): Flow<LceState<Message>> = flowLce<Message> {
        // BEGIN OF PREPARING MESSAGE
        val messageType = if (parentEncrypted != null) MessageType.REPLY else MessageType.ORDINARY
        // A fresh uuid is generated on every call, so sending the same content twice gives two
        // distinct messages.
        val messageUuid = uuidGenerator.generate()
        val messageAuthor = SimpleUser(
            id = userDataProvider.id,
            firstName = userDataProvider.displayName,
            deleted = false
        )
        // The reply parent is built only when both parentEncrypted and parentMessage are present.
        // If parentEncrypted is set but parentMessage is null, the type is still REPLY while
        // parent, replyId and replyMessage are null.
        val discussionCardReply = parentEncrypted?.let { parentEnc ->
            parentMessage?.copy(
                message = parentEnc.text,
                isEncrypted = parentEnc.isSuccess
            )
        }
        // One timestamp is read once and used as timeClientSent for both the local model and the
        // api request.
        val actualTime = timeProvider.now()
        val message = Message(
            messageUuid = messageUuid,
            attachments = attachments,
            author = messageAuthor,
            chatroomId = chatId,
            message = encrypted.text,
            messageType = messageType,
            parent = discussionCardReply,
            timeClientSent = actualTime,
            timeDeleted = null,
            timeRead = null,
            timeReceived = null,
            isEncrypted = encrypted.isSuccess
        )
        // END OF PREPARING MESSAGE

        Timber.tag("chat-decryption").d("encryptedParentMessage: $parentEncrypted")

        // BEGIN OF SENDING MESSAGE
        Timber.tag("event").d("Message sending...")
        // the message type must be set before sending
        message.messageType!!
        // The non-null assertions hold because those fields were all set just above. The reply
        // text sent is the parent's re-encrypted text from parentEncrypted.
        val finishedMessage = api.sendMessage(
            chatId = message.chatroomId!!,
            discussionCardUserIds = participantsIds,
            message = message.message!!,
            messageUuid = message.messageUuid!!,
            isEncrypted = message.isEncrypted!!,
            replyId = discussionCardReply?.messageUuid,
            replyMessage = discussionCardReply?.message,
            timeClientSent = message.timeClientSent,
            attachments = message.attachments
        )

        Timber.tag("event").d("Message has been sent")
        // The server's returned message, not the locally built one, is what gets stored.
        messageRepository.insertArray(arrayOf(finishedMessage))
        Timber.tag("event").d("Message successfully sent")
        // END OF SENDING MESSAGE

        return@flowLce finishedMessage
    }.onSuccess {
        // Only the first attachment is considered; it counts as an image when its height is above
        // zero, and a null height counts as zero.
        val firstAttachment = attachments?.firstOrNull()
        val hasAttachments = firstAttachment != null
        val attachmentHasImage = (firstAttachment?.height ?: 0) > 0
        val hasText = encrypted.text.isNotEmpty()
        // Example: a group chat, text "hi", and a first attachment with height 480 gives the group
        // text-and-image event; no text and one attachment with height 0 gives the file-only
        // event.
        val event = when {
            hasText && hasAttachments && attachmentHasImage ->
                if (isGroupChat) Event.USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_TEXT_AND_IMAGE.eventName
                else Event.USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_TEXT_AND_IMAGE.eventName
            hasText && hasAttachments && !attachmentHasImage ->
                if (isGroupChat) Event.USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_TEXT_AND_FILE.eventName
                else Event.USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_TEXT_AND_FILE.eventName
            hasText && !hasAttachments ->
                if (isGroupChat) Event.USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_TEXT.eventName
                else Event.USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_TEXT.eventName
            hasAttachments && attachmentHasImage ->
                if (isGroupChat) Event.USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_IMAGE.eventName
                else Event.USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_IMAGE.eventName
            else ->
                if (isGroupChat) Event.USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_FILE.eventName
                else Event.USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_FILE.eventName
        }
        eventTracker.trackEvent(event)
    }

    /**
     * Only the server is told; no local chat data is changed here.
     */
    override suspend fun leaveChat(chatId: Long) {
        api.leaveChat(chatId = chatId)
    }

    override suspend fun muteChat(chatId: Long) {
        api.muteChat(chatId = chatId)
    }

    /**
     * Returns whatever the api reports for this chat, with no local caching.
     */
    override suspend fun isUserBlocked(chatId: Long) = api.isUserBlocked(chatId)

    /**
     * Null uuids on the message or on any attachment are passed to the repository as empty
     * strings.
     */
    override fun setAttachmentCancelled(message: Message, attachments: List<Attachment>) = flowLce<Unit> {
        messageRepository.setAttachmentCanceled(
            id = message.messageUuid.orEmpty(),
            uuid = attachments.map { it.metadata.uuid.orEmpty() })
    }

    /**
     * Unlike sendReadReceipts, this suspends directly and lets api failures propagate to the
     * caller.
     */
    override suspend fun markAsRead(chatId: Long) {
        api.markAsRead(chatId)
    }
}
