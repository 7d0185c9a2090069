/*
 * Reads the required AddUsersArgs from a navigation Bundle under the key "data" and wraps it;
 * fromBundle throws instead of returning when the key is absent or holds null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable

data class AddUsersFragmentArgs(val data: AddUsersArgs) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddUsersFragmentArgs {
            val __result: AddUsersArgs?
            if (CommonHelpers.hasBundleKey(bundle, "bundle", AddUsersFragmentArgs::class.java, "data")) {
                // AddUsersArgs is Parcelable, so this check always passes and the
                // UnsupportedOperationException branch is unreachable.
                if (Parcelable::class.java.isAssignableFrom(AddUsersArgs::class.java) || Serializable::class.java.isAssignableFrom(AddUsersArgs::class.java)) {
                    // The cast targets a nullable type, so a stored null passes through to the
                    // explicit check below instead of failing the cast.
                    __result = bundle.get("data") as AddUsersArgs?
                    if (__result == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddUsersArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AddUsersFragmentArgs(__result)
        }
    }
}
