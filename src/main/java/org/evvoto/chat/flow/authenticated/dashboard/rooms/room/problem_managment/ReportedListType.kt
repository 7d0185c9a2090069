package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

/**
 * Neither subclass holds state, so instances differ only by type.
 */
sealed class ReportedListType {
    class Room: ReportedListType()
    class Chat: ReportedListType()
}
