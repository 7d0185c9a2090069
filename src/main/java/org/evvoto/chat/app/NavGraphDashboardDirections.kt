/*
 * Builds the navigation request that opens the room holder screen. The companion factory wraps a
 * RoomHolderArgs in ActionToRoomHolderFragment, whose actionId names the navigation action. Its
 * arguments getter packs the args into a new Bundle under the key "data" each time it is read.
 */
package org.evvoto.chat.app

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import de.evvoto.app.R
import java.io.Serializable
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs

@StabilityInferred(parameters = 0)
class NavGraphDashboardDirections private constructor() {
  data class ActionToRoomHolderFragment(
    val `data`: RoomHolderArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_roomHolderFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Checks at runtime which interface RoomHolderArgs implements. Parcelable is tried before
        // Serializable, and a type with neither makes every read of arguments throw.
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

  companion object {
    fun actionToRoomHolderFragment(args: RoomHolderArgs): NavDirections =
        ActionToRoomHolderFragment(args)
  }
}
