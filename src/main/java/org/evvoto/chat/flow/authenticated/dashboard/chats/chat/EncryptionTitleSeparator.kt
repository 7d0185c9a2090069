/*
 * Decides where to insert a single encryption notice while a list is walked, based on the
 * encryption status of the messages seen so far and on the next item. Each message item's status
 * is appended to the caller-owned list, with a null isEncrypted recorded as false. The flag is
 * shared too, so after the notice is emitted every call returns null until the caller resets it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import kotlin.jvm.internal.Ref

internal class EncryptionTitleSeparator(
    private val isShowingTitle: Ref.BooleanRef,
    private val recentEncryptionStatuses: MutableList<Boolean>,
    private val encryptionTitleActionFactory: () -> Unit,
) {
    suspend operator fun invoke(currentInput: ChatItem, nextInput: ChatItem?): ChatItem.EncryptionInfo? {
        // once the title was displayed, we're done
        if (isShowingTitle.element) {
            return null
        }

        // remember the encryption status of every message seen so far
        (currentInput as? MessageItemAble)?.let { item ->
            recentEncryptionStatuses.add(item.messageItem.isEncrypted ?: false)
        }

        val nextInputMessageItem = nextInput as? MessageItemAble
        // no status recorded yet and the next message is not encrypted
        if (recentEncryptionStatuses.isEmpty()) {
            // Reached only when no call has yet seen a message item. A next message whose
            // isEncrypted is false or null triggers the title.
            if (nextInputMessageItem != null && nextInputMessageItem.messageItem.isEncrypted != true) {
                isShowingTitle.element = true

                return ChatItem.EncryptionInfo(
                    title = StringValue.Static(R.string.chat_message_encrypted_chat),
                    actionFactory = encryptionTitleActionFactory
                )
            }
        } else {
            // Only the last two statuses matter. For example, [false, true, false] compares true
            // then false and yields the from-now title.
            val listOfStatuses = recentEncryptionStatuses.takeLast(2)

            if (listOfStatuses.size == 1) {
                // A single encrypted status waits until there is no next item or the next message
                // is not encrypted. A next item that is not a message leaves the title pending.
                if (listOfStatuses.first()) {
                    if (nextInput == null || (nextInputMessageItem != null && nextInputMessageItem.messageItem.isEncrypted != true)) {
                        isShowingTitle.element = true

                        return ChatItem.EncryptionInfo(
                            title = StringValue.Static(R.string.chat_message_encrypted_chat),
                            actionFactory = encryptionTitleActionFactory
                        )
                    }
                } else {
                    // A single unencrypted status emits the plain title at once.
                    isShowingTitle.element = true
                    return ChatItem.EncryptionInfo(
                        title = StringValue.Static(R.string.chat_message_encrypted_chat),
                        actionFactory = encryptionTitleActionFactory
                    )
                }
            } else {
                // true false - at this case we should show the title
                if (!listOfStatuses.last()) {
                    // Two unencrypted statuses in a row emit nothing on this call.
                    if (listOfStatuses.first()) {
                        isShowingTitle.element = true
                        return ChatItem.EncryptionInfo(
                            title = StringValue.Static(R.string.chat_message_encrypted_chat_from_now),
                            actionFactory = encryptionTitleActionFactory
                        )
                    }
                } else {
                    // the last status is encrypted: show the title if there is no next input
                    // or the next message is not encrypted
                    if (nextInput == null || (nextInputMessageItem != null && nextInputMessageItem.messageItem.isEncrypted != true)) {
                        isShowingTitle.element = true

                        return ChatItem.EncryptionInfo(
                            title = StringValue.Static(R.string.chat_message_encrypted_chat),
                            actionFactory = encryptionTitleActionFactory
                        )
                    }
                }
            }
        }
        // Also reached when the next item is not a message, which leaves the decision to a later
        // call.
        return null
    }
}
