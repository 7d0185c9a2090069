/*
 * Carries the single required navigation argument for the abusive-chat detail screen and rebuilds
 * it from a Bundle. fromBundle checks that the "data" key exists, reads the value as a Parcelable
 * or Serializable object and rejects a null value, so a caller gets either a complete args object
 * or an exception.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AbusiveChatDetailFragmentArgs(
    val data: AbusiveChatDetailArgs,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AbusiveChatDetailFragmentArgs {


            // The class loader is set before reading so the stored AbusiveChatDetailArgs can be
            // unmarshalled with this module's classes.
            bundle.classLoader = AbusiveChatDetailFragmentArgs::class.java.classLoader

            val data: AbusiveChatDetailArgs?

            if (bundle.containsKey("data").not()){
                throw (IllegalArgumentException("Required argument \"{0}\" is missing and does not have an android:defaultValue".replace(oldValue = "{0}", newValue = "data")))
            }

            if (Parcelable::class.java.isAssignableFrom(AbusiveChatDetailArgs::class.java)
                || Serializable::class.java.isAssignableFrom(AbusiveChatDetailArgs::class.java)) {
                data = bundle.get("data") as AbusiveChatDetailArgs?
            }
            else {
                throw UnsupportedOperationException("{0} must implement Parcelable or Serializable or must be an Enum.".replace(oldValue = "{0}", newValue = "${AbusiveChatDetailArgs::class.java.name}"))
            }

            // A "data" key that is present but holds null still fails here, separately from the
            // missing-key check above.
            if (data == null) {
                throw IllegalArgumentException("Argument \"{0}\" is marked as non-null but was passed a null value.".replace(oldValue = "{0}", newValue = "data"))
            }

            return AbusiveChatDetailFragmentArgs(data)
        }

    }

}
