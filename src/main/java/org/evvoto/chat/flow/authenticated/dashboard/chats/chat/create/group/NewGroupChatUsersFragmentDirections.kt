/*
 * Declares no navigation actions, and the private constructor and empty companion leave nothing to
 * call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

class NewGroupChatUsersFragmentDirections private constructor() {
    companion object
}
