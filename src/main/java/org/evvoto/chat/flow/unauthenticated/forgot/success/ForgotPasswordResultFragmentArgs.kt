/*
 * Reads the required `isSuccess` flag from a navigation argument bundle into a typed value. If the
 * key is absent, it throws instead of falling back to a default.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers

data class ForgotPasswordResultFragmentArgs(
    val isSuccess: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordResultFragmentArgs {
            val __isSuccess : Boolean
            // If the key is missing, an IllegalArgumentException is raised rather than returning
            // false.
            if (CommonHelpers.hasBundleKey(bundle, "bundle", ForgotPasswordResultFragmentArgs::class.java, "isSuccess")) {
                __isSuccess = bundle.getBoolean("isSuccess")
            } else {
                throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordResultFragmentArgs(__isSuccess)
        }
    }
}
