/*
 * Builds the typed navigation argument from a Bundle by reading the required "data" entry. A
 * missing key or a null value throws IllegalArgumentException. If CreateEditArgs were neither
 * Parcelable nor Serializable, it would throw UnsupportedOperationException.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs

data class RoomDescriptionFragmentArgs(
    val data: CreateEditArgs
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomDescriptionFragmentArgs {
            // The bundle needs this class loader to unparcel the app's own CreateEditArgs type.
            bundle.classLoader = RoomDescriptionFragmentArgs::class.java.classLoader
            val __argument : Any?
            if (bundle.containsKey("data")) {
                // The value is read only if the type can be stored in a Bundle.
                if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java) || Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                    __argument = bundle.get("data") as CreateEditArgs?
                }
                else {
                    throw UnsupportedOperationException(CreateEditArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and " +
                        "does not have an android:defaultValue")
            }
            if (__argument == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was " +
                        "passed a null value.")
            }
            // Reaching this line means the value is non-null, so the cast only narrows the type.
            return RoomDescriptionFragmentArgs(__argument as CreateEditArgs)
        }
    }
}
