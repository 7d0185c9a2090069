/*
 * Typed holder for this screen's single navigation argument. fromBundle throws
 * IllegalArgumentException when the bundle lacks "roomId", since the argument has no default;
 * otherwise it reads the int into a new instance.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers

data class RoomEditFragmentArgs(val roomId: Int) : NavArgs {
    companion object {
        @Suppress("unchecked_cast", "deprecation")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomEditFragmentArgs {
            if (!CommonHelpers.hasBundleKey(bundle, "bundle", RoomEditFragmentArgs::class.java, "roomId")) {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            // Safe to read here because the key check above has passed.
            val roomId: Int = bundle.getInt("roomId")
            return RoomEditFragmentArgs(roomId)
        }
    }
}
