/*
 * Fixed set of four room group types, named as they stand.
 */
package org.evvoto.chat.core.domain

enum class RoomGroupType {
    MITGLIED,
    FUNKTIONAER,
    BB,
    INTERRESENT
}
