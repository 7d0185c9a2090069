/*
 * Reads roomId from a Bundle. When the key is absent it falls back to -1, which is also the
 * constructor default.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.os.Bundle
import androidx.navigation.NavArgs

data class RoomFragmentArgs(
  val roomId: Int = -1
): NavArgs {
  @Suppress("unchecked_cast", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoomFragmentArgs {
      // Sets the class loader before reading the bundle.
      bundle.classLoader = RoomFragmentArgs::class.java.classLoader
      return RoomFragmentArgs(
        if (bundle.containsKey("roomId")) {
          bundle.getInt("roomId")
        } else {
          -1
        }
      )
    }
  }
}
