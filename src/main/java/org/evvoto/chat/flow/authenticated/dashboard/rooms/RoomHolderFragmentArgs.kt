/*
 * Builds RoomHolderFragmentArgs from a Bundle by reading the required "data" entry. It throws
 * IllegalArgumentException when the entry is absent or null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable

data class RoomHolderFragmentArgs(val data: RoomHolderArgs) : NavArgs {

    companion object {
        @JvmStatic
        @Throws(java.lang.IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): RoomHolderFragmentArgs {
            val __data : RoomHolderArgs?
            if (CommonHelpers.hasBundleKey(bundle, "bundle", RoomHolderFragmentArgs::class.java, "data")) {
                // This check runs on the class itself, not on the stored value. It decides between
                // casting the value and throwing UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RoomHolderArgs::class.java) || Serializable::class.java.isAssignableFrom(RoomHolderArgs::class.java)) {
                    // Casting to the nullable type lets a stored null reach the explicit check
                    // below. A value of another type fails the cast with ClassCastException.
                    __data = bundle.get("data") as RoomHolderArgs?
                    if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RoomHolderArgs::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // The !! cannot fail here, because every path that leaves __data null has already
            // thrown.
            return RoomHolderFragmentArgs(__data !!)
        }
    }
}
