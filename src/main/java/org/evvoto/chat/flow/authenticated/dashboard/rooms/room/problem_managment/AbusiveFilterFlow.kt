/*
 * Wraps an upstream notification stream so that each collect subscribes through
 * AbusiveFilterCollector, and only abusive-post events reach the caller.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class AbusiveFilterFlow(
    private val upstream: Flow<WampNotificationEvent>
) : Flow<WampNotificationEvent> {
    override suspend fun collect(collector: FlowCollector<WampNotificationEvent>) {
        upstream.collect(AbusiveFilterCollector(collector))
    }
}
