/*
 * Rebuilds this screen's navigation arguments from a Bundle. It requires one non-null
 * CreateEditArgs under the key "data" and throws otherwise, so a caller never receives a partly
 * filled object.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs

data class RoomInteractionsFragmentArgs(
    val data: CreateEditArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomInteractionsFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal CreateEditArgs when it
            // holds a parcelled value.
            bundle.setClassLoader(RoomInteractionsFragmentArgs::class.java.classLoader)
            val __data : CreateEditArgs?
            if (bundle.containsKey("data")) {
                // This checks the class, not the stored value, so it throws
                // UnsupportedOperationException only if CreateEditArgs is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                    __data = bundle.get("data") as CreateEditArgs?
                } else {
                    throw UnsupportedOperationException(CreateEditArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key mapped to null is rejected like a missing key, but with its own
                // message.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return RoomInteractionsFragmentArgs(__data)
        }
    }
}
