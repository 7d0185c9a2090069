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
    val publicKeyRecipients = recipients.map(SimpleUser::id)
    val messageEncryptionLce = encryptMessage(messageText, publicKeyRecipients)
    val bootManager = getEncryptedReplyMessage(publicKeyRecipients)
    // A null reply result counts as success, so a message with no reply still sends. Otherwise
    // both encryptions must succeed.
    if (messageEncryptionLce.isSuccess && bootManager?.isSuccess ?: true) {
        // Pending attachments are rebuilt from sendErrorView. The list is empty when that is null.
        val attachments = sendErrorView.value?.map { attachment ->
            fileInteractor.toAttachment(
                file = null,
                fileType = attachment.fileType
            )
        }.orEmpty()
        val chatArgs = this.chatArgs
        // The chat may not be loaded yet, and groupChat is then false.
        val chatData = chatBlockingLce.source.chat.value
        chatInteractor.sendMessage(
            id = chatArgs.id,
            groupChat = chatData?.groupChat == true,
            uuids = recipientIds,
            plaintext = messageEncryptionLce,
            replyPlaintext = bootManager,
            replyMessage = replyMessage.value?.message,
            attachments = attachments.map(Attachment::metadata)
        )
            .onEachSetToLce(chatLce)
            .onError { error ->
                sendErrorView.value = attachments.map(UpdateDocumentsCollector::toSendMessageItem)
                // Update UI rendering with the error.
                chatViewData.value = chatViewData.value.map { chatLce ->
                    chatLce.map { chatData ->
                        chatData.copy(
                            items = chatData.items.orEmpty() + (sendErrorView.value.orEmpty())
                        )
                    }
                }
                // This is set after the unsent items are appended to the view data, so observers
                // see them already listed.
                chatErrorEvent.value = error

                showToast(
                    message = UpdateDownloadIdTransformer.getErrorResponseMessage(error),
                    toastType = ToastType.ERROR
                )
            }
            .onSuccess { message ->
                // Reset input handler
                _messageText.value = ""
                // Input and reply are cleared before the upload starts, so an upload failure
                // leaves them empty. ChatErrorData then keeps the message and attachments.
                replyMessage.value = null
                sendError.adjust {
                    null
                }
                // Upload attachments, which will render an error if something goes wrong.
                fileInteractor.upload(attachments)
                    .onEachSetToLce(encryptionLce)
                    .onError { error ->
                        // Update UI rendering with the error.
                        chatViewData.update { previousLce ->
                            previousLce.map { previousData ->
                                previousData.copy(
                                    error = ChatErrorData(
                                        throwable = error,
                                        lastMessage = message,
                                        lastAttachments = attachments
                                    )
                                )
                            }
                        }
                        // The message was already sent at this point, so only the attachments
                        // failed.
                        showToast(
                            message = UpdateDownloadIdTransformer.getErrorResponseMessage(error),
                            toastType = ToastType.ERROR
                        )
                    }
                    .onSuccess {
                        freshResultHandler(it)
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
