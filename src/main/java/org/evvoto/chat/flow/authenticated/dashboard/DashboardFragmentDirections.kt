/*
 * Builds the navigation actions that lead from the dashboard to the chat and room screens. Each
 * nested class pairs a fixed action id with an arguments Bundle, which is built anew on every
 * read. A navigation controller takes one of these objects and reads both values.
 */
package org.evvoto.chat.flow.authenticated.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import de.evvoto.app.R
import org.evvoto.chat.core.domain.RoomArgs

class DashboardFragmentDirections {
    /**
     * Omitted arguments default to an id of 0 and both flags false. All three values are always
     * written to the Bundle.
     */
    data class ActionChatsFragmentToChatFragment(
        val `id`: Long = 0,
        val navigateFurther: Boolean = false,
        val selectionMode: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_chatsFragment_to_chatFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle keys repeat the property names exactly.
                result.putLong("id", this.`id`)
                result.putBoolean("navigateFurther", this.navigateFurther)
                result.putBoolean("selectionMode", this.selectionMode)
                return result
            }
    }

    data class ActionToRoomFragment(
        val `data`: RoomArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_roomFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle method by checking RoomArgs' class at runtime. If it implements
                // neither interface, reading the arguments throws instead of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(RoomArgs::class.java)) {
                    result.putParcelable("data", this.`data` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RoomArgs::class.java)) {
                    result.putSerializable("data", this.`data` as Serializable)
                } else {
                    throw UnsupportedOperationException(RoomArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
