/*
 * Declares a class with only an empty companion object and no members.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single

class NewSingleChatFragmentDirections {
  companion object
}
