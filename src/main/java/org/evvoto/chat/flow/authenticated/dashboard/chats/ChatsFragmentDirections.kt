/*
 * Builds the navigation requests for the two actions that lead out of the chats screen. One opens
 * the rooms graph with a RoomHolderArgs value, and the other opens a single chat by id. Each
 * request pairs a fixed action id with an argument Bundle that is rebuilt every time arguments is
 * read.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.evvoto.app.R
import java.io.Serializable
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs

class ChatsFragmentDirections private constructor() {
  data class ActionChatsFragmentToRoomsGraph(
    val `data`: RoomHolderArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatsFragment_to_roomsGraph

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. The check runs only when arguments is read, so an unsupported type fails
        // there rather than when the request is built.
        if (Parcelable::class.java.isAssignableFrom(RoomHolderArgs::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomHolderArgs::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(RoomHolderArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionChatsFragmentToChatFragment(
    val id: Long,
    val navigateFurther: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatsFragment_to_chatFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putBoolean("navigateFurther", this.navigateFurther)
        return result
      }
  }

  companion object {
    public fun actionChatsFragmentToRoomsGraph(`data`: RoomHolderArgs): NavDirections =
        ActionChatsFragmentToRoomsGraph(`data`)

    public fun actionChatsFragmentToChatFragment(id: Long, navigateFurther: Boolean = true):
        NavDirections = ActionChatsFragmentToChatFragment(id, navigateFurther)
  }
}
