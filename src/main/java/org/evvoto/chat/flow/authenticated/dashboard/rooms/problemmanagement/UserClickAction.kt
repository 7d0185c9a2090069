/*
 * Lists the two actions a click on a user can request: block or chat.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

enum class UserClickAction {
    BLOCK,
    CHAT
}
