/*
 * Handler that EventProcessorImpl.handleEvent calls for each parsed notification.
 */
package org.evvoto.chat.core.entities

interface EventTypeProcessor {
    suspend fun process(event: WampNotificationEvent)
}
