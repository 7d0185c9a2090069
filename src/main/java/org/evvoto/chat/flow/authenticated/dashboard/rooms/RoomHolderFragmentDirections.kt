/*
 * Describes navigation from the room holder to the chats screen, passing a Long id.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.os.Bundle
import androidx.navigation.NavDirections
import de.evvoto.app.R

class RoomHolderFragmentDirections private constructor() {
    data class ActionRoomHolderFragmentToChatsFragment(
        val id: Long
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "id" must match the argument name the destination reads.
                result.putLong("id", this.id)
                return result
            }

        /**
         * The NavController resolves this action id against the current destination when
         * navigating.
         */
        override val actionId: Int = R.id.action_roomHolderFragment_to_chatsFragment
    }

    companion object
}
