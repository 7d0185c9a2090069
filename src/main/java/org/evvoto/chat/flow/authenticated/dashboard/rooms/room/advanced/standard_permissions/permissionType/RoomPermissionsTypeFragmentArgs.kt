/*
 * Wraps the permission type arguments for navigation and rebuilds them from a Bundle under the
 * "data" key.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class RoomPermissionsTypeFragmentArgs(
  val data: RoomPermissionsTypeArgs,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoomPermissionsTypeFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the app's own RoomPermissionsTypeArgs
      // subclasses.
      bundle.classLoader = RoomPermissionsTypeFragmentArgs::class.java.classLoader
      val data : RoomPermissionsTypeArgs?
      if (bundle.containsKey("data")) {
        // RoomPermissionsTypeArgs is Parcelable, so this check always passes for this type.
        if (Parcelable::class.java.isAssignableFrom(RoomPermissionsTypeArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RoomPermissionsTypeArgs::class.java)) {
          data = bundle.get("data") as RoomPermissionsTypeArgs?
        } else {
          throw UnsupportedOperationException(RoomPermissionsTypeArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is, so
        // fromBundle returns only when data is non-null.
        if (data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return RoomPermissionsTypeFragmentArgs(data)
    }
  }
}
