/*
 * Builds the navigation action from the post screen to the chat screen, packing id,
 * navigateFurther and selectionMode into a Bundle under those names.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.os.Bundle
import androidx.navigation.NavDirections
import de.evvoto.app.R

/**
 * The private constructor means the class is never instantiated; callers go through the companion
 * factory.
 */
class PostFragmentDirections private constructor() {
    data class ActionPostFragmentToChatFragment(
        val id: Long,
        val navigateFurther: Boolean,
        val selectionMode: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_postFragment_to_chatFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle does not affect later ones.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putBoolean("navigateFurther", this.navigateFurther)
                result.putBoolean("selectionMode", this.selectionMode)
                return result
            }
    }

    companion object {
        fun actionPostFragmentToChatFragment(id: Long, navigateFurther: Boolean, selectionMode: Boolean): NavDirections =
            ActionPostFragmentToChatFragment(id, navigateFurther, selectionMode)
    }
}
