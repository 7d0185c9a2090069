/*
 * Rebuilds typed bottom sheet arguments from a navigation Bundle and throws
 * IllegalArgumentException when the "data" entry is absent or null.
 */
package org.evvoto.chat.flow.global.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable

data class BottomSheetFragmentArgs(
    val data: BottomSheetCustomArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetFragmentArgs {
            // The presence check receives BOTTOM_SHEET and this class along with the "data" key,
            // and a false result stops parsing before anything is read.
            if (!CommonHelpers.hasBundleKey(bundle, BOTTOM_SHEET, BottomSheetFragmentArgs::class.java, "data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(BottomSheetCustomArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(BottomSheetCustomArgs::class.java)
            ) {
                throw UnsupportedOperationException(
                    BottomSheetCustomArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // bundle.get returns null for both a missing key and a stored null, and a value of
            // another type fails the cast with ClassCastException.
            val data = bundle.get("data") as BottomSheetCustomArgs? ?: throw IllegalArgumentException(
                "Argument \"data\" is marked as non-null but was passed a null value."
            )
            return BottomSheetFragmentArgs(data)
        }
    }
}
