/*
 * Rebuilds the name screen's arguments from a navigation Bundle. The "data" key must be present
 * and non-null, and CreateEditArgs must be Parcelable or Serializable. Any other case throws
 * instead of returning.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import java.io.Serializable

data class RoomNameFragmentArgs(
    val data: CreateEditArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomNameFragmentArgs {
            // The class loader is set before reading so that the CreateEditArgs value stored under
            // "data" can be unmarshalled.
            bundle.classLoader = RoomNameFragmentArgs::class.java.classLoader
            val __data : CreateEditArgs?
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            } else {
                // This checks the declared class, not the stored value, so a non-Parcelable,
                // non-Serializable type fails even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)
                ) {
                    // A key that is present but holds null passes the containsKey check and is
                    // rejected here.
                    __data = bundle.get("data") as CreateEditArgs?
                    if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CreateEditArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return RoomNameFragmentArgs(__data)
        }
    }
}
