/*
 * Gives the two sides, left or right, that a selection aligns to.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

enum class SelectionAlignment {
    LEFT,
    RIGHT
}
