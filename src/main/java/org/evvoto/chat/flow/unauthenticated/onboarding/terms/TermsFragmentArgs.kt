/*
 * Reads the navigation argument Bundle into a typed TermsFragmentArgs holding one required
 * TermsArgs under the key "data". If that key is absent or holds null, fromBundle throws
 * IllegalArgumentException.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TermsFragmentArgs(
    val data: TermsArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsFragmentArgs {
            // The class loader is set before reading so that a Parcelable TermsArgs can be rebuilt
            // from the bundle.
            bundle.setClassLoader(TermsFragmentArgs::class.java.classLoader)
            val __data : TermsArgs?
            if (bundle.containsKey("data")) {
                // If TermsArgs were neither Parcelable nor Serializable, a Bundle could not carry
                // it, so that case throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TermsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(TermsArgs::class.java)) {
                    __data = bundle.get("data") as TermsArgs?
                } else {
                    throw UnsupportedOperationException(TermsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return TermsFragmentArgs(__data)
        }
    }
}
