/*
 * Rebuilds the profile screen's navigation arguments from a Bundle, requiring the "data" entry to
 * be present, non-null and of a Parcelable or Serializable type.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import org.evvoto.chat.core.domain.ForeignProfileArgs
import java.io.Serializable

data class ForeignProfileFragmentArgs(
        val data: ForeignProfileArgs
) : NavArgs {
    companion object {
        @Suppress("CanBeVal")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForeignProfileFragmentArgs {
            // The class loader is set before reading so that the stored app-defined argument
            // object can be restored from the Bundle.
            bundle.setClassLoader(ForeignProfileFragmentArgs::class.java.classLoader)
            val __data : ForeignProfileArgs
            if (bundle.containsKey("data")) {
                // This is a runtime reflection check on the argument type. If that type implements
                // neither interface, the call throws UnsupportedOperationException even when the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(ForeignProfileArgs::class.java) || Serializable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
                    __data = bundle.get("data") as ForeignProfileArgs? ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ForeignProfileArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a Bundle without "data" always fails here.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return ForeignProfileFragmentArgs(__data)
        }
    }
}
