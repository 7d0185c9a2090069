/*
 * Builds the navigation arguments from a Bundle, where a missing id becomes 0L, the same value
 * ChatsFragment treats as no chat.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatsFragmentArgs(
    val id: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatsFragmentArgs {
            val id: Long
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = ChatsFragmentArgs::class.java.classLoader
            id = if (bundle.containsKey("id")) {
                bundle.getLong("id")
            } else {
                0L
            }
            return ChatsFragmentArgs(id)
        }
    }
}
