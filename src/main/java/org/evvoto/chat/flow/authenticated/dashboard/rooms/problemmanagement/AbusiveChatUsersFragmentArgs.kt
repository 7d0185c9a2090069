/*
 * Holds the single navigation argument for the abusive chat users screen and rebuilds it from a
 * Bundle. fromBundle reads the required "data" entry and throws rather than return an object
 * without it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AbusiveChatUsersFragmentArgs(
    val data: AbusiveChatUsersArgs,
    ): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AbusiveChatUsersFragmentArgs {
            // Left unassigned here; each branch below either assigns it or throws, so it is always
            // set by the return.
            val __data : AbusiveChatUsersArgs?
            if (CommonHelpers.hasBundleKey(bundle, "bundle", AbusiveChatUsersFragmentArgs::class.java, "data")) {
                // The check is on the class, not the stored value, so if the type were neither
                // Parcelable nor Serializable every call would throw, even with the key present.
                if( Parcelable::class.java.isAssignableFrom( AbusiveChatUsersArgs::class.java ) ||
                        Serializable::class.java.isAssignableFrom( AbusiveChatUsersArgs::class.java )) {
                    __data = bundle.get( "data") as AbusiveChatUsersArgs?
                } else {
                    throw UnsupportedOperationException( AbusiveChatUsersArgs::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum." )
                }
                // A present key holding null is rejected because the data property is non-null.
                if (__data == null) {
                    throw IllegalArgumentException( "Argument \"data\" is marked as non-null but was passed a null value." )
                }
            } else {
                throw IllegalArgumentException( "Required argument \"data\" is missing and does not have an android:defaultValue" )
            }
            return AbusiveChatUsersFragmentArgs( __data)
        }
    }
}
