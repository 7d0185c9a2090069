/*
 * Rebuilds the navigation argument holder from a Bundle. A non-null CreateEditArgs must be stored
 * under the key "data".
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs

data class RoomAuthorizedGroupsFragmentArgs(val data: CreateEditArgs) : NavArgs {

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): RoomAuthorizedGroupsFragmentArgs {
            // The class loader is set so the Bundle can unmarshal the CreateEditArgs subclasses.
            bundle.classLoader = RoomAuthorizedGroupsFragmentArgs::class.java.classLoader
            val __data : CreateEditArgs?
            if (bundle.containsKey("data")) {
                // CreateEditArgs implements Parcelable, so the cast branch is the one taken.
                if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                    __data = bundle.get("data") as CreateEditArgs?
                } else {
                    throw UnsupportedOperationException(CreateEditArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key, but
                // with its own message.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // "data" has no default value, so a Bundle without it throws instead of yielding
                // args.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return RoomAuthorizedGroupsFragmentArgs(__data)
        }
    }
}
