/*
 * Rebuilds the single required SupportersListArgs argument from the navigation Bundle key "data".
 * fromBundle throws instead of returning if the key is absent, the value is null, or the type is
 * one a Bundle cannot carry.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import org.evvoto.chat.core.domain.SupportersListArgs
import java.io.Serializable

data class PostSupportersFragmentArgs(
  val data: SupportersListArgs
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostSupportersFragmentArgs {
      // The class loader is set so the stored value can be unmarshalled into the app's own class.
      bundle.setClassLoader(PostSupportersFragmentArgs::class.java.classLoader)
      val __data : SupportersListArgs?
      if (bundle.containsKey("data")) {
        // Reading is allowed only for Parcelable or Serializable types.
        if (Parcelable::class.java.isAssignableFrom(SupportersListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportersListArgs::class.java)) {
          __data = bundle.get("data") as SupportersListArgs?
        } else {
          throw UnsupportedOperationException(SupportersListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key.
        if(__data == null) {
            throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return PostSupportersFragmentArgs(__data)
    }
  }
}
