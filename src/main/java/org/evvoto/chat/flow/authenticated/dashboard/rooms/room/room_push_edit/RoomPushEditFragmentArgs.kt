/*
 * Rebuilds the push-edit screen's navigation arguments from a Bundle and throws unless a non-null
 * RoomPushEditArgs is stored under the key "data".
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RoomPushEditFragmentArgs(
  val `data`: RoomPushEditArgs
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoomPushEditFragmentArgs {
      // Setting the app's class loader lets the Bundle unmarshal the Parcelable into
      // RoomPushEditArgs.
      bundle.setClassLoader(RoomPushEditFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // RoomPushEditArgs implements Parcelable, so this check passes.
      if (!Parcelable::class.java.isAssignableFrom(RoomPushEditArgs::class.java) &&
          !Serializable::class.java.isAssignableFrom(RoomPushEditArgs::class.java)) {
        throw UnsupportedOperationException(RoomPushEditArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A present key can still hold null, which is rejected next because the argument is
      // non-null.
      val `data` = bundle.get("data") as RoomPushEditArgs?
      if (`data` == null) {
        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      }
      return RoomPushEditFragmentArgs(`data`)
    }
  }
}
