/*
 * Implements ForwardInteractor by handing each request straight to the Api inside flowLce, so
 * callers get the result as a Flow of LceState. forwardPostToChat passes all eight arguments
 * through unchanged. forward passes its five arguments and adds the current time from the
 * TimeProvider.
 */
package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.TimeProvider

class ForwardInteractorImpl(
    private val timeProvider: TimeProvider,
    private val api: Api
) : ForwardInteractor {

    override fun forwardPostToChat(
        chatId: Long,
        chatMessageUuid: String,
        message: String,
        privateFlag: Int,
        copyMessage: Int,
        notifyFlag: Boolean,
        participantsIds: List<String?>,
        attachmentsUuids: List<String?>
    ) =
        flowLce {
            api.postForwardedMessage(
                chatId,
                chatMessageUuid,
                message,
                privateFlag,
                copyMessage,
                notifyFlag,
                participantsIds,
                attachmentsUuids
            )
        }

    override fun forward(
        chatId: Long,
        participantsIds: List<String?>,
        chatMessageId: String,
        notifyFlag: Boolean?,
        message: String
    ) = flowLce {
        // timeProvider.now() is the only argument the caller does not supply; forwardPostToChat
        // sends no time at all.
        api.forwardMessage(
            chatId, participantsIds, chatMessageId, notifyFlag, message, timeProvider.now()
        )
    }
}
