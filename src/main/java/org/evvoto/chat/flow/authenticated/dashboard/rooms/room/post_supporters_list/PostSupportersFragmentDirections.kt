/*
 * Declares no outgoing navigation actions, and the class cannot be instantiated.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list

class PostSupportersFragmentDirections private constructor() {
  companion object {
  }
}
