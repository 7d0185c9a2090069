/*
 * Holds the single edit flag passed to this screen and rebuilds it from a navigation Bundle.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewGroupChatUsersFragmentArgs(
    val edit: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewGroupChatUsersFragmentArgs {
            bundle.classLoader = NewGroupChatUsersFragmentArgs::class.java.classLoader
            val __edit : Boolean
            // getBoolean yields false for an absent key, so this explicit check makes a missing
            // edit flag throw instead of silently meaning not editing.
            if (bundle.containsKey("edit")) {
                __edit = bundle.getBoolean("edit")
            } else {
                throw IllegalArgumentException("Required argument \"edit\" is missing and does not have an android:defaultValue")
            }
            return NewGroupChatUsersFragmentArgs(__edit)
        }
    }
}
