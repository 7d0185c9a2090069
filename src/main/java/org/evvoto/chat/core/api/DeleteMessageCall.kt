/*
 * Sends a delete request for one message, by UUID, through messagesDeprecatedApi.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.models.DeleteMessageRequest

internal class DeleteMessageCall(private val outer: RestApiImpl, private val messageId: String) {
    suspend operator fun invoke() {
        // The time is read when invoke runs, not when the call is built.
        val time = outer.timeProvider.now()
        outer.messagesDeprecatedApi.deleteMessage(
            DeleteMessageRequest(
                messageUuid = messageId,
                timeDeleted = time
            )
        )
    }
}
