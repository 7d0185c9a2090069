package com.norsavex

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostFragment
import org.evvoto.chat.helpers.locationOnScreen

class NewPostTouchListener(val fragment: NewPostFragment): View.OnTouchListener {

    /**
     * Touches below the divider and above the attachment list (or above the bottom divider when there are
     * no attachments) focus the post text input and show the keyboard.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches above the top divider are not consumed, so views above it still get them.
        if (event.y < fragment.binding.divider.locationOnScreen().y) return false
        // The lower bound is the bottom divider when there are no attachments, otherwise the top
        // of the attachment list.
        if ((fragment.attachmentAdapter.currentList.isEmpty()) && (event.y <= fragment.binding.dividerBottom.locationOnScreen().y)
            || (!fragment.attachmentAdapter.currentList.isEmpty()) && (event.y <= fragment.binding.listAttachments.locationOnScreen().y)) {
            fragment.context?.let {
                fragment.binding.inputPostText.apply {
                    requestFocus()
                    (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            // The touch is consumed even when the fragment has no context and the keyboard is not
            // shown.
            return true
        } else return false
    }
}
