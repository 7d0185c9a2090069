/*
 * Declares seven fixed action constants, with no fields or behavior.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

enum class Action {
    CLICK, CLICK_REPLY, FORWARD, REPLY, COPY, SAVE, DELETE
}
