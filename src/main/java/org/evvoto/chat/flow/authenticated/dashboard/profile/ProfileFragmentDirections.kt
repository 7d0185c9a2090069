/*
 * Builds navigation actions from the profile screen to the rooms and chats graphs. Each action
 * pairs a fixed action id with an argument Bundle that is built fresh on every read of arguments.
 * equals and hashCode compare only the carried arguments, so two actions with equal data are
 * interchangeable.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs
import java.io.Serializable
import de.evvoto.app.R

class ProfileFragmentDirections private constructor() {
  companion object

  class ActionProfileFragmentToRoomsGraph(
    public val `data`: RoomHolderArgs?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_roomsGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so a null data is still
        // stored as a null Parcelable under "data". If RoomHolderArgs is neither Parcelable nor
        // Serializable, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(RoomHolderArgs::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomHolderArgs::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        } else {
          throw UnsupportedOperationException(RoomHolderArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class.java != this::class.java) {
        return false
      }

      other as ActionProfileFragmentToRoomsGraph
      if (this.data != other.data) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // For example, a null data hashes to 31 * 1 + 0 = 31.
      result = 31 * result + (data?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionProfileFragmentToRoomsGraph(" +
            "data=$data" +
        ")"
  }

  class ActionProfileFragmentToChatsGraph() : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_chatsGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The chats action takes no parameters and always sends id 0L.
        result.putLong("id", 0L)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class.java != this::class.java) {
        return false
      }

      // Any two instances are equal because the class holds no state, and hashCode returns a
      // constant to match.
      return true
    }

    override fun hashCode(): Int {
      return 0L.hashCode()
    }

    override fun toString(): String = "ActionProfileFragmentToChatsGraph(" +
        "id=${0L}" +
        ")"
  }
}
