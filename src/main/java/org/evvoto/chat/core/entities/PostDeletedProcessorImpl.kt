/*
 * Reacts to notification events: for PostDeleted it passes the post id to repository.update, and
 * it ignores every other event type.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.PostRepository

internal class PostDeletedProcessorImpl(val repository: PostRepository) : EventTypeProcessor {
    override suspend fun process(event: WampNotificationEvent) {
        when (event) {
            is WampNotificationEvent.PostDeleted -> {
                val postId = event.data.postId
                repository.update(postId)
            }
            else -> Unit
        }
    }
}
