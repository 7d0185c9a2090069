/*
 * Describes the navigation from the profile screen to a chat screen. The target id and two flags
 * are packed into a Bundle under the keys "id", "navigateFurther" and "selectionMode".
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import de.evvoto.app.R

class ForeignProfileFragmentDirections {
    data class ActionRoomProfileFragmentToChatFragment(
            val id: Long,
            val navigateFurther: Boolean = false,
            val selectionMode: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_roomProfileFragment_to_chatFragment

        @Suppress("CanBeVal")
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a fresh Bundle from the current field values.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putBoolean("navigateFurther", this.navigateFurther)
                result.putBoolean("selectionMode", this.selectionMode)
                return result
            }
    }

    companion object {
        /**
         * This factory has no selectionMode parameter, so directions made through it always carry
         * selectionMode = false. For example, actionRoomProfileFragmentToChatFragment(7L) yields
         * id 7, navigateFurther false and selectionMode false.
         */
        fun actionRoomProfileFragmentToChatFragment(id: Long, navigateFurther: Boolean = false): NavDirections =
            ActionRoomProfileFragmentToChatFragment(id, navigateFurther)
    }
}
