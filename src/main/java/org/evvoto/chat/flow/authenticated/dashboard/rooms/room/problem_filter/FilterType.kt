/*
 * Chooses whether the problem filter screen lists post filters or chat filters.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter

enum class FilterType {
    POST,
    CHAT
}
