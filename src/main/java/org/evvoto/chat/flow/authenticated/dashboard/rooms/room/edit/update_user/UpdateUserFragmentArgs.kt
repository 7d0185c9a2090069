/*
 * Reads the required "data" argument out of a navigation Bundle and wraps it as
 * UpdateUserFragmentArgs; a missing or null value throws IllegalArgumentException.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class UpdateUserFragmentArgs(
    val data: UpdateUserArgs
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateUserFragmentArgs {
            bundle.apply {
                // Sets the class loader so the parcelable UpdateUserArgs can be read back out of
                // the bundle.
                classLoader = UpdateUserFragmentArgs::class.java.classLoader
                val _data : UpdateUserArgs?
                if (bundle.containsKey("data")) {
                    // UpdateUserArgs implements Parcelable, so this check passes and the
                    // UnsupportedOperationException branch is not reached for it.
                    if (Parcelable::class.java.isAssignableFrom(UpdateUserArgs::class.java) || Serializable::class.java.isAssignableFrom(UpdateUserArgs::class.java)) {
                        // A key that is present but holds null is still rejected, since the
                        // argument is non-null.
                        _data = bundle.get("data") as UpdateUserArgs?
                        if (_data == null) throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(UpdateUserArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
                }
                return UpdateUserFragmentArgs(_data)
            }
        }
    }
}
