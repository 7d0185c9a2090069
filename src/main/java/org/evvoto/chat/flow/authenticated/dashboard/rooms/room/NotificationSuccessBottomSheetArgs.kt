/*
 * Reads the bottom sheet's one required navigation argument out of a Bundle and wraps it.
 * fromBundle either returns a complete object or throws.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs

data class NotificationSuccessBottomSheetArgs(
    val data: BottomSheetSuccessNotificationArgs,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSuccessBottomSheetArgs {
            // Throws IllegalArgumentException when CommonHelpers.hasBundleKey reports that the
            // "data" key is absent, since this argument has no default value.
            if (!CommonHelpers.hasBundleKey(bundle, "bundle", NotificationSuccessBottomSheetArgs::class.java, "data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            } else {
                // The Parcelable/Serializable test checks the class, not the stored value, so it
                // gives the same result on every call: either the cast always runs or
                // UnsupportedOperationException is always thrown.
                return NotificationSuccessBottomSheetArgs((
                        if (Parcelable::class.java.isAssignableFrom(BottomSheetSuccessNotificationArgs::class.java) ||
                            Serializable::class.java.isAssignableFrom(BottomSheetSuccessNotificationArgs::class.java)
                        ) {
                            // If the key is present but holds null, the cast yields null and the
                            // elvis operator below throws IllegalArgumentException.
                            bundle.get("data") as BottomSheetSuccessNotificationArgs?
                        } else {
                            throw UnsupportedOperationException(
                                "${BottomSheetSuccessNotificationArgs::class.java.name} must implement Parcelable or " +
                                        "Serializable or must be an Enum.",
                            )
                        }
                        ) ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                )
            }
        }
    }
}
