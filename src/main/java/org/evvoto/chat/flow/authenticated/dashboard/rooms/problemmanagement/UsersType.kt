package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

/**
 * Users type PARTICIPANTS = 0 , is to show users in room as participants ,
 * MANAGERS = 1, is to show users in room as Manager;
 */
enum class UsersType {
    /**
     * The documented values 0 and 1 are ordinals, so reordering the entries changes them.
     */
    PARTICIPANTS,
    MANAGERS
}
