/*
 * Exposes the abusive-post filter flow as a Flow of Boolean, emitting true once for each event
 * that passes that filter.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbusiveBooleanFlow(private val upstream: AbusiveFilterFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(AbusiveBooleanCollector(collector))
}
