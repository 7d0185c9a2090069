/*
 * Rebuilds the screen's arguments from a navigation Bundle by reading the required "data" entry.
 * It throws IllegalArgumentException when that entry is absent or null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable

data class UpdateUsersFragmentArgs (
  val data: UpdateUsersArgs,
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateUsersFragmentArgs {
      // A missing key fails at once, because no default value exists to fall back on.
      if (!CommonHelpers.hasBundleKey(bundle, "bundle", UpdateUsersFragmentArgs::class.java, "data")) {
        throw java.lang.IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }

      // UpdateUsersArgs is Parcelable, so this branch is the one taken.
      val navResult = if (Parcelable::class.java.isAssignableFrom(UpdateUsersArgs::class.java) || Serializable::class.java.isAssignableFrom(UpdateUsersArgs::class.java)) {
        bundle.get("data") as UpdateUsersArgs?
      } else {
        throw UnsupportedOperationException(UpdateUsersArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      // The nullable cast lets a stored null reach this check, while a value of another type fails
      // the cast itself.
      if (navResult == null) {
        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      }

      return UpdateUsersFragmentArgs(navResult)
    }
  }
}
