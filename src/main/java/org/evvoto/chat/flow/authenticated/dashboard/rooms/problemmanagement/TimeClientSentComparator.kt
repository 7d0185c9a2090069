/*
 * Orders messages by timeClientSent ascending; compareValues places null times before any non-null
 * time.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.Message

class TimeClientSentComparator :
    Comparator<Message> {
    override fun compare(p0: Message, p1: Message) = compareValues(p0.timeClientSent, p1.timeClientSent)
}
