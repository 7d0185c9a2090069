/*
 * Gives a Boolean view of report-abusive events: collecting it collects the report filter flow and
 * emits true for each event that passes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportAbusiveBooleanFlow(private val upstream: ReportAbusiveFilterFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReportAbusiveBooleanCollector(collector))
    }
}
