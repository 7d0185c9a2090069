/*
 * Emits exactly one null event into the collector passed in. It keeps no state, so every call
 * emits once more.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

internal class WampNullEmitter : suspend (FlowCollector<WampNotificationEvent?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WampNotificationEvent?>) {
        collector.emit(null)
    }

}
