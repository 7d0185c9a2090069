/*
 * Runs one of four view actions picked by kind: focus then queue kind 3, show the keyboard,
 * stretch a RecyclerView item to its parent's bottom, or show the keyboard with flag 1
 * (SHOW_IMPLICIT).
 */
package com.norsavex

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.zalretix.commons.zalretix_commons.helpers.dpToPx

class ViewActionRunnable(val instance: View, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                instance.requestFocus()
                // Posting kind 3 instead of calling it here defers the keyboard request until
                // after requestFocus has returned.
                instance.post(ViewActionRunnable(instance, 3))
            }

            1 -> {
                val imm = instance.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(instance, 0)
            }

            2 -> {
                try {
                    val parentHeight = (instance.parent as? View)?.height ?: 0
                    // Example: parent 1000 px, item top 200 and bottom 600 give spacing 400, so
                    // height becomes 1000 - 200 - 2.dpToPx(), 796 if that is 4; a missing View
                    // parent makes parentHeight 0, so no resize.
                    val bottomSpacing = parentHeight - instance.bottom
                    val adjust = (bottomSpacing > 0)
                    if (adjust) {
                        val topSpacing = instance.top
                        val heightDp = 2.dpToPx()
                        val heightPx = parentHeight - topSpacing - heightDp
                        if (heightPx > 0) {
                            // Non-RecyclerView params return before the item is made visible.
                            val params = instance.layoutParams as? RecyclerView.LayoutParams ?: return
                            params.height = heightPx
                            instance.layoutParams = params
                        } else {
                            val params = instance.layoutParams as? RecyclerView.LayoutParams ?: return
                            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                            instance.layoutParams = params
                        }
                    }
                    instance.visibility = View.VISIBLE
                } catch (_: Exception) {
                }
            }

            else -> {
                ContextCompat.getSystemService(instance.context, InputMethodManager::class.java)!!
                    .showSoftInput(instance, 1)
            }
        }
    }
}
