/*
 * Rebuilds this screen's arguments from a Bundle. It requires a non-null "data" entry of type
 * RoomFilterArgs and throws IllegalArgumentException when the entry is missing or null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RoomSharePostFragmentArgs(
    val data: RoomFilterArgs,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomSharePostFragmentArgs {
            // Set first so a Parcelable value can be unmarshalled with this class's loader.
            bundle.setClassLoader(RoomSharePostFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Uses non-short-circuit or, so both type checks run. If neither matches,
            // UnsupportedOperationException is thrown.
            val data =
                if (Parcelable::class.java.isAssignableFrom(RoomFilterArgs::class.java) or Serializable::class.java.isAssignableFrom(
                        RoomFilterArgs::class.java,
                    )
                ) {
                    // The cast is nullable, so a stored null passes here and is rejected below.
                    bundle.get("data") as RoomFilterArgs?
                } else {
                    throw UnsupportedOperationException(
                        RoomFilterArgs::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum.",
                    )
                }
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            return RoomSharePostFragmentArgs(
                data = data,
            )
        }
    }
}
