/*
 * Rebuilds the screen's single required argument from a Bundle. It throws IllegalArgumentException
 * when the key is missing or its value is null. It throws UnsupportedOperationException when the
 * argument type is neither Parcelable nor Serializable.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class EndingFragmentArgs(
    val data: MemberEndingArgs,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndingFragmentArgs {
            // Lets the bundle load this app's classes when it unpacks the stored argument.
            bundle.setClassLoader(EndingFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }

            // The condition checks the declared class, not the stored value, so the same branch is
            // taken on every call.
            val arg1 = when {
                // A key that is present but holds null fails here rather than producing args with
                // a null value.
                Parcelable::class.java.isAssignableFrom(MemberEndingArgs::class.java) || Serializable::class.java.isAssignableFrom(MemberEndingArgs::class.java) -> bundle.get("data") as MemberEndingArgs?
                    ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")

                else -> throw UnsupportedOperationException(MemberEndingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return EndingFragmentArgs(arg1)
        }
    }
}
