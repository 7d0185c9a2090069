/*
 * Holds the navigation arguments of the register credentials screen and rebuilds them from a
 * Bundle, requiring the isMemberFlow flag.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RegisterCredentialsFragmentArgs(
    val isMemberFlow: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterCredentialsFragmentArgs {
            // The class loader is set before reading so that the bundle can unparcel its contents.
            bundle.setClassLoader(RegisterCredentialsFragmentArgs::class.java.classLoader)
            // This check is made explicitly because getBoolean would return false for a missing
            // key.
            if (!bundle.containsKey("isMemberFlow")) {
                throw IllegalArgumentException("Required argument \"isMemberFlow\" is missing and does not have an android:defaultValue")
            }
            val isMemberFlow = bundle.getBoolean("isMemberFlow")
            return RegisterCredentialsFragmentArgs(isMemberFlow)
        }
    }
}
