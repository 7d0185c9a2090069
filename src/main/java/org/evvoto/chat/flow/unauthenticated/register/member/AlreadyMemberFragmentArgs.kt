/*
 * Rebuilds the navigation argument holder from a Bundle: fromBundle requires the "data" entry,
 * reads it as OverrideArgs through whichever of Parcelable or Serializable that type implements,
 * and turns a missing or null value into IllegalArgumentException.
 */
package org.evvoto.chat.flow.unauthenticated.register.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable
import org.evvoto.chat.core.domain.OverrideArgs

data class AlreadyMemberFragmentArgs(
    val data: OverrideArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlreadyMemberFragmentArgs {
            val __data_key = "data"
            val data: OverrideArgs?
            if (!CommonHelpers.hasBundleKey(bundle, "bundle", AlreadyMemberFragmentArgs::class.java, "data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Both branches read the same key with the same cast; a type that implements neither
            // interface ends in UnsupportedOperationException instead.
            if (Parcelable::class.java.isAssignableFrom(OverrideArgs::class.java)) {
                data = bundle.get(__data_key) as OverrideArgs?
            } else if (Serializable::class.java.isAssignableFrom(OverrideArgs::class.java)) {
                data = bundle.get(__data_key) as OverrideArgs?
            } else {
                throw UnsupportedOperationException(OverrideArgs::class.java.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the presence check above and is rejected
            // only here.
            return AlreadyMemberFragmentArgs(data ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value."))
        }
    }
}
