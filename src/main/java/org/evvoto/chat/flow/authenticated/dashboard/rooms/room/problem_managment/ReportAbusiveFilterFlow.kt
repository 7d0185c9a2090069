/*
 * Narrows an upstream notification stream to report-abusive events by wrapping each collector in
 * ReportAbusiveFilterCollector, and each collect starts its own upstream collection.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class ReportAbusiveFilterFlow(private val upstream: Flow<WampNotificationEvent>) : Flow<WampNotificationEvent> {

    override suspend fun collect(collector: FlowCollector<WampNotificationEvent>) {
        upstream.collect(ReportAbusiveFilterCollector(collector))
    }
}
