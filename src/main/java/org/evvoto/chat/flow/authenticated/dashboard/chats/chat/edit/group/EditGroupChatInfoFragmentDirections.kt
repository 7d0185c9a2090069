/*
 * Declares no navigation actions, because its companion object is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

class EditGroupChatInfoFragmentDirections private constructor() {

    companion object {


    }
}
