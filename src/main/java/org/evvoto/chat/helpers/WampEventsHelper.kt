/*
 * Tells whether a notification event is one of the six abusive post or chat report, resolved or
 * read event types.
 */
package org.evvoto.chat.helpers

import org.evvoto.chat.core.entities.WampNotificationEvent

fun isAbuseEvent(event: WampNotificationEvent): Boolean =
    event is WampNotificationEvent.ReportAbusivePost ||
            event is WampNotificationEvent.AbusivePostResolved ||
            event is WampNotificationEvent.AbusivePostRead ||
            event is WampNotificationEvent.ReportAbusiveChat ||
            event is WampNotificationEvent.AbusiveChatResolved ||
            event is WampNotificationEvent.AbusiveChatRead
