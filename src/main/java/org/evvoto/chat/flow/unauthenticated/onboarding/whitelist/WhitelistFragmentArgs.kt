/*
 * Builds the fragment's typed arguments from a Bundle that holds a non-null WhitelistError under
 * the key "data". It throws IllegalArgumentException when the key is missing or its value is null.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.whitelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable

data class WhitelistFragmentArgs(
    val data: WhitelistError
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhitelistFragmentArgs {
            // Checked first, so a missing key gives a clear message instead of a null read.
            if (!CommonHelpers.hasBundleKey(bundle, "bundle", WhitelistFragmentArgs::class.java, "data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val data: WhitelistError?
            if (Parcelable::class.java.isAssignableFrom(WhitelistError::class.java) ||
                Serializable::class.java.isAssignableFrom(WhitelistError::class.java)
            ) {
                // Bundle.get returns the value untyped, so it is cast; a value of any other type
                // would throw ClassCastException.
                data = bundle.get("data") as WhitelistError?
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(WhitelistError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return WhitelistFragmentArgs(data)
        }
    }
}
