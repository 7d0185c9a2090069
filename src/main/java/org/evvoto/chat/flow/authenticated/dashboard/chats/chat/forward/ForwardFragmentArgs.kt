/*
 * Holds the one required ForwardParams argument for the forward screen and rebuilds it from a
 * navigation Bundle through fromBundle, which checks in order that the "data" key exists, that
 * ForwardParams can be stored in a Bundle, and that the stored value is not null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.evvoto.chat.core.domain.ForwardParams

@StabilityInferred(parameters = 0)
data class ForwardFragmentArgs(
    val data: ForwardParams
) : NavArgs {
    companion object {

        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): ForwardFragmentArgs {
            // Sets the class loader before any read so a Parcelable or Serializable ForwardParams
            // in the bundle can be resolved when unpacked.
            bundle.setClassLoader(ForwardFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("data")) {
                // The type check runs only when the key is present; a missing key falls to the
                // else branch instead.
                if (!Parcelable::class.java.isAssignableFrom(ForwardParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ForwardParams::class.java)
                ) {
                    throw UnsupportedOperationException(
                            "${ForwardParams::class.java.name} must implement Parcelable or Serializable or must" +
                            " be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have" +
                        " an android:defaultValue")
            }
            // A stored null passes the key check but is rejected here, so returned args always
            // hold a value.
            val data: ForwardParams? = bundle.get("data") as ForwardParams?
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a" +
                        " null value.")
            }
            return ForwardFragmentArgs(
                    data
            )
        }
    }
}
