/*
 * Offers no navigation actions: the companion is empty and the constructor is private.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

class ReportChatFragmentDirections private constructor() {
  companion object {
  }
}
