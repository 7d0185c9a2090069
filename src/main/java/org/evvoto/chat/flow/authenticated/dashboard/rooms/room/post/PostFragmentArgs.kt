/*
 * Holds the post screen's navigation arguments and rebuilds them from a Bundle: id is required,
 * while problemManagement and hashtagTapAllowed fall back to defaults when absent.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostFragmentArgs(
    val id: Int,

    val problemManagement: Boolean = false,

    val hashtagTapAllowed: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostFragmentArgs {
            bundle.setClassLoader(PostFragmentArgs::class.java.classLoader)
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                // A missing id fails at once instead of defaulting, since id has no default value.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __problemManagement : Boolean
            if (bundle.containsKey("problemManagement")) {
                __problemManagement = bundle.getBoolean("problemManagement")
            } else {
                // Absent flags take the same defaults as the constructor parameters, false here
                // and true for hashtagTapAllowed, so fromBundle and direct construction agree.
                __problemManagement = false
            }
            val __hashtagTapAllowed : Boolean
            if (bundle.containsKey("hashtagTapAllowed")) {
                __hashtagTapAllowed = bundle.getBoolean("hashtagTapAllowed")
            } else {
                __hashtagTapAllowed = true
            }
            return PostFragmentArgs(__id, __problemManagement,
                    __hashtagTapAllowed)
        }
    }
}
