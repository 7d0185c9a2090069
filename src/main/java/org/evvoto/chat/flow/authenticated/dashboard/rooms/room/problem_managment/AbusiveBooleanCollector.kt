/*
 * Maps every notification event it receives to true and emits that downstream, dropping the event
 * itself and its content.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class AbusiveBooleanCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<WampNotificationEvent> {
    override suspend fun emit(value: WampNotificationEvent) {
        downstream.emit(true)
    }
}
