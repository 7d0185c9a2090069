/*
 * Reads the user list fragment's single required argument, a UsersListArgs stored under "data",
 * out of a navigation Bundle.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class UserListFragmentArgs(
    val data: UsersListArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserListFragmentArgs {
            // Sets the class loader so the app's own argument class can be unmarshalled from the
            // bundle.
            bundle.setClassLoader(UserListFragmentArgs::class.java.classLoader)
            val __data : UsersListArgs?
            if (bundle.containsKey("data")) {
                // Checked on the class itself, so a type that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException whatever value is stored.
                if (Parcelable::class.java.isAssignableFrom(UsersListArgs::class.java) || Serializable::class.java.isAssignableFrom(UsersListArgs::class.java)) {
                    __data = bundle.get("data") as UsersListArgs?
                } else {
                    throw UnsupportedOperationException(UsersListArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, with
                // IllegalArgumentException.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return UserListFragmentArgs(__data)
        }
    }
}
