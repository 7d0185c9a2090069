/*
 * Emits true downstream for every notification event it receives, whatever its type;
 * ReportAbusiveBooleanFlow uses it after the report filter.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class ReportAbusiveBooleanCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<WampNotificationEvent> {
    override suspend fun emit(value: WampNotificationEvent) {
        downstream.emit(true)
    }
}
