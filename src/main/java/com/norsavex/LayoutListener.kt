package com.norsavex

import android.graphics.Rect
import android.view.ViewTreeObserver
import org.evvoto.chat.app.databinding.FragmentNewPostBinding
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostFragment
import org.evvoto.chat.helpers.onKeyboardClosed

/**
 * Watches a new-post fragment for the keyboard closing.
 */
class LayoutListener(val target: Any?, val type: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            else -> {
                val r = Rect()
                val fragment = (target as NewPostFragment)
                val binding = fragment.binding as FragmentNewPostBinding?
                if (binding?.rootLayout != null) {
                    @Suppress("NAME_SHADOWING")
                    val binding = fragment.binding!! as FragmentNewPostBinding
                    binding.rootLayout.getWindowVisibleDisplayFrame(r)
                    val screenHeight = fragment.binding!! as FragmentNewPostBinding
                    val screenHeight1 = screenHeight.rootLayout.rootView.height

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    val keypadHeight = screenHeight1 - r.bottom

                    // A gap of zero or less counts as closed. For example, root height 2000 and
                    // r.bottom 2000 give 0. This runs on every layout pass while closed, not just
                    // once.
                    if (keypadHeight <= 0) {
                        // keyboard is closed
                        val editTexts = fragment.binding!! as FragmentNewPostBinding
                        val etMessage1 = editTexts.inputPostText
                        etMessage1.onKeyboardClosed()
                    }
                }
            }
        }
    }
}
