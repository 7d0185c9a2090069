/*
 * Reads the required data argument from a navigation Bundle and wraps it in NewPostFragmentArgs. A
 * missing key or a null value raises IllegalArgumentException, since there is no default to fall
 * back on.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewPostFragmentArgs(val data: NewPostArgs) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPostFragmentArgs {
            // The class loader is set before reading so that Parcelable values of app classes can
            // be unmarshalled.
            bundle.classLoader = NewPostFragmentArgs::class.java.classLoader
            val __data : NewPostArgs?
            if (bundle.containsKey("data")) {
                // NewPostArgs must be Parcelable or Serializable for the bundle value to be cast
                // to it; otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(NewPostArgs::class.java) || Serializable::class.java.isAssignableFrom(NewPostArgs::class.java)) {
                    __data = bundle.get("data") as NewPostArgs?
                } else {
                    throw UnsupportedOperationException(NewPostArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return NewPostFragmentArgs(__data)
        }
    }
}
