/*
 * Declares no navigation actions, and the private constructor blocks instances.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

class EditGroupChatUsersFragmentDirections private constructor() {
    companion object {

    }
}
