package org.evvoto.chat.core.entities

import kotlinx.coroutines.flow.SharedFlow

interface EventProcessor {
    /**
     * Publishes every event the processor turned out of a notification.
     */
    val eventFlow: SharedFlow<WampNotificationEvent>

    /**
     * Takes the raw arguments of one notification and suspends while handling them.
     */
    suspend fun processEvents(
        args: List<Any>
    )
}
