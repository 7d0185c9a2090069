/*
 * Holds the chat screen's navigation arguments and rebuilds them from a Bundle. The id is
 * required, navigateFurther falls back to true and selectionMode falls back to false when their
 * keys are absent.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
    val id: Long,
    val navigateFurther: Boolean,
    val selectionMode: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            return ChatFragmentArgs(id = if (bundle.containsKey("id")) {
                bundle.getLong("id")
            } else {
                // A missing id throws here because, unlike the two flags, it has no fallback
                // value.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }, navigateFurther = if (bundle.containsKey("navigateFurther"))
                bundle.getBoolean("navigateFurther") else true, selectionMode = if (bundle
                    .containsKey("selectionMode")
            ) bundle.getBoolean("selectionMode") else false)
        }
    }
}
