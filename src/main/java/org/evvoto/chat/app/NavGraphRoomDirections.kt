/*
 * Builds the navigation requests that lead from the room graph to the room, problem management,
 * abusive chat detail and problem filter screens. Each data class pairs a fixed action id with an
 * arguments getter that builds a new Bundle on every read. The companion factories are the entry
 * points and fill in defaults. Object arguments are stored according to whether their class
 * implements Parcelable or Serializable, which is checked at runtime.
 */
package org.evvoto.chat.app

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import de.evvoto.app.R
import java.io.Serializable
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.FilterType

@StabilityInferred(parameters = 0)
class NavGraphRoomDirections private constructor() {
  /**
   * roomId travels alongside data, and the factory sets it to -1 when only args are given.
   */
  data class ActionToRoomFragment(
    val `data`: RoomArgs?,
    val roomId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_roomFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The nullable casts let a null data reach the Bundle as a null entry. For example,
        // actionToRoomFragment(null) yields data=null and roomId=-1.
        if (Parcelable::class.java.isAssignableFrom(RoomArgs::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomArgs::class.java)) {
          result.putSerializable("data", this.`data` as Serializable?)
        } else {
          throw UnsupportedOperationException(RoomArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("roomId", this.roomId)
        return result
      }
  }

  /**
   * Carries only an Int and a String, so its Bundle needs no runtime type check.
   */
  data class ActionToProblemManagmentFragment(
    val notificationID: Int,
    val notificationType: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_problemManagmentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("notificationID", this.notificationID)
        // A null notificationType is stored under its key as a null string rather than left out.
        result.putString("notificationType", this.notificationType)
        return result
      }
  }

  data class ActionToAbusiveChatDetailFragment(
    val `data`: AbusiveChatDetailArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_abusiveChatDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AbusiveChatDetailArgs::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AbusiveChatDetailArgs::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(AbusiveChatDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionToProblemFilterFragment(
    val filterType: FilterType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_problemFilterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The value is stored under "filterType", not "data", so the receiving screen has to read
        // that key.
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putParcelable("filterType", this.filterType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          result.putSerializable("filterType", this.filterType as Serializable)
        } else {
          throw UnsupportedOperationException(FilterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Sets roomId to -1, so screens reached this way get -1 unless a caller builds
     * ActionToRoomFragment directly.
     */
    fun actionToRoomFragment(args: RoomArgs?): NavDirections = ActionToRoomFragment(args, -1)

    /**
     * Takes no parameters, so notificationID becomes -1 and notificationType becomes null.
     * Constructing the data class directly is the way to pass real values.
     */
    fun actionToProblemManagmentFragment(): NavDirections =
        ActionToProblemManagmentFragment(-1, null)

    fun actionToAbusiveChatDetailFragment(args: AbusiveChatDetailArgs): NavDirections =
        ActionToAbusiveChatDetailFragment(args)

    fun actionToProblemFilterFragment(filterType: FilterType): NavDirections =
        ActionToProblemFilterFragment(filterType)
  }
}
