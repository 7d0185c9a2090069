/*
 * Passes only ReportAbusivePost notification events to the downstream collector, and drops read,
 * resolved and all other events without error.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class ReportAbusiveFilterCollector(
    private val downstream: FlowCollector<WampNotificationEvent>
) : FlowCollector<WampNotificationEvent> {
    override suspend fun emit(value: WampNotificationEvent) {
        if (value is WampNotificationEvent.ReportAbusivePost) {
            downstream.emit(value)
        }
    }
}
