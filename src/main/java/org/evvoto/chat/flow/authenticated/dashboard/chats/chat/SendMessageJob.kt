package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.helpers.ToastType
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Chat

/** Encrypts the composed message and the reply for the recipients, then sends it with the pending attachments. */
private suspend fun ChatViewModel.sendMessageJob(
    fetchRecipientsJobState: CoroutineScope,
    recipientsData: List<SimpleUser>,
    muteForAll: Boolean
) {
    // Encrypt and send message
    val messageText = emojiConverter.convert(this.messageText.value ?: "", false).trim()
    // Only recipients that are not deleted and are not the current user are used for encryption.
    val recipients = recipientsData
        .orEmpty()
        .filter { !it.deleted && (it.id != userDataProvider.id) }
    // Sent IDs come from the full list, so they can include deleted users and the current user,
    // unlike the encryption list.
    val recipientIds = recipientsData.map(SimpleUser::id)
    val publicKeyRecipients = recipients.map { it.id.toString() }
    val messageEncryptionLce = encryptMessage(messageText, publicKeyRecipients)
    val bootManager = getEncryptedReplyMessage(publicKeyRecipients)
    // A null reply result counts as success, so a message with no reply still sends. Otherwise
    // both encryptions must succeed.
    if (messageEncryptionLce.isSuccess && bootManager?.isSuccess ?: true) {
        // Pending attachments are rebuilt from attachmentItems. The list is empty when that is null.
        val attachments = attachmentItems.value?.map { attachment ->
            fileInteractor.createAttachment(
                uuid = null,
                file = attachment.fileType
            )
        }.orEmpty()
        val chatArgs = this.chatArgs
        // The chat may not be loaded yet, and groupChat is then false.
        val chatData = chatBlockingLce.data.value as Chat?
        chatInteractor.sendMessage(
            chatId = chatArgs.id,
            isGroupChat = chatData?.groupChat == true,
            participantsIds = recipientIds.map(Int::toLong),
            encrypted = messageEncryptionLce,
            parentEncrypted = bootManager,
            parentMessage = replyTo.value?.original,
            attachments = ArrayList(attachments.map(Attachment::metadata))
        )
            .onEachSetToLce(sendLce)
            .onError { error ->
                SendMessageErrorHandler(this, recipientsData, muteForAll, fetchRecipientsJobState)(error)
            }
            .onSuccess { message ->
                // Reset input handler
                this.messageText.value = ""
                messageInputCleared.value = false
                // Input and reply are cleared before the upload starts, so an upload failure
                // leaves them empty.
                replyTo.value = null
                sendError.adjust {
                    null
                }
                // Upload attachments, which will render an error if something goes wrong.
                (fileInteractor.uploadAttachments(attachments) as Flow<LceState<Unit>>)
                    .onEachSetToLce(sendLce)
                    .onError { error ->
                        // The message was already sent at this point, so only the attachments
                        // failed.
                        showToast(
                            message = StringValue.Dynamic(error.message.orEmpty()),
                            toastType = ToastType.ERROR
                        )
                    }
                    .onSuccess {
                        attachmentItems.value = null
                    }
                    .launchIn(viewModelScope)
            }
            .launchIn(viewModelScope)
    } else {
        // This is reached when either encryption fails, and nothing is sent then.
        showToast(
            message = StringValue.Static(de.evvoto.app.R.string.error_virgil_general),
            toastType = ToastType.ERROR
        )
    }
}

/**
 * Sends the composed message to the members of the chat as loaded; when the backend reports that
 * they changed, the members are fetched again and the message is sent once more.
 */
suspend fun ChatViewModel.onSendClicked() {
    val chat = chatBlockingLce.data.value as? Chat ?: return
    sendMessageJob(viewModelScope, chat.users.orEmpty(), true)
}

/** Sends the composed message to the users of [userIds]; [retry] offers one more send on failure. */
internal class SendMessageRoutine(
    private val viewModel: ChatViewModel,
    private val userIds: List<String>,
    private val retry: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.sendMessageJob(scope, userIds.map { SimpleUser(it.toInt(), deleted = false) }, retry)
}
