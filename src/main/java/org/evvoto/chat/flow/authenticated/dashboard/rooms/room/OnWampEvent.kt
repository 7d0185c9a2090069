/*
 * Forwards only post created, deleted and read notifications to eventFlow; every other event type
 * is ignored.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.entities.WampNotificationEvent

internal suspend fun RoomViewModel.onWampEvent(wampNotificationEvent: WampNotificationEvent) {
    when (wampNotificationEvent) {
        is WampNotificationEvent.PostCreated,
        is WampNotificationEvent.PostDeleted,
        is WampNotificationEvent.PostRead -> eventFlow.emit(wampNotificationEvent)
        else -> Unit
    }
}
