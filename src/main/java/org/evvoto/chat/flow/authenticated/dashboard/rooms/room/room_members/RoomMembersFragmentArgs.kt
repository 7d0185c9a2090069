/*
 * Reads the required data argument from a navigation Bundle into a typed holder. fromBundle sets
 * the class loader and checks that the key is present and the value non-null. It throws
 * IllegalArgumentException in either failing case, so callers always get a non-null
 * RoomMembersArgs.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RoomMembersFragmentArgs(
    val data: RoomMembersArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomMembersFragmentArgs {
            // The class loader must be set before reading, so the parcelled RoomMembersArgs can be
            // rebuilt from this class's loader.
            bundle.setClassLoader(RoomMembersFragmentArgs::class.java.classLoader)
            val __data : RoomMembersArgs?
            if (bundle.containsKey("data")) {
                // RoomMembersArgs implements Parcelable, so this check passes and the
                // UnsupportedOperationException branch is not taken.
                if (Parcelable::class.java.isAssignableFrom(RoomMembersArgs::class.java) || Serializable::class.java.isAssignableFrom(RoomMembersArgs::class.java)) {
                    __data = bundle.get("data") as RoomMembersArgs?
                } else {
                    throw UnsupportedOperationException(RoomMembersArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null counts as an error, the same as a missing key.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return RoomMembersFragmentArgs(__data)
        }
    }
}
