/*
 * Forwards only report, read and resolved abusive-post notification events to the downstream
 * collector, and silently drops every other event type.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class AbusiveFilterCollector(
    private val downstream: FlowCollector<WampNotificationEvent>
) : FlowCollector<WampNotificationEvent> {
    override suspend fun emit(value: WampNotificationEvent) {
        // Matching events are emitted one at a time in arrival order, and each downstream emit
        // suspends this call until it finishes.
        when(value) {
            is WampNotificationEvent.ReportAbusivePost,
            is WampNotificationEvent.AbusivePostRead,
            is WampNotificationEvent.AbusivePostResolved -> {
                downstream.emit(value)
            }
            else -> {
                // do nothing
            }
        }
    }
}
