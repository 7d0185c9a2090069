/*
 * Declares an empty companion object with no navigation actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

class ChatFragmentDirections {
    companion object
}
