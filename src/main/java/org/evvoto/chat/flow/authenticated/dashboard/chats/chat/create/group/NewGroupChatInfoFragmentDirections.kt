/*
 * The private constructor and empty companion mean no instances and no navigation actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

class NewGroupChatInfoFragmentDirections private constructor() {
  companion object
}
