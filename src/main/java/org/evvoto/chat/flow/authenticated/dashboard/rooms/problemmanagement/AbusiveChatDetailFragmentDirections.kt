/*
 * Declares no navigation actions from the abusive-chat detail screen; its companion object is
 * empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

class AbusiveChatDetailFragmentDirections {

    companion object
}
