/*
 * Routes one View click to one of three actions chosen by kind, casting source and payload to the
 * types that action needs, so a kind paired with the wrong objects throws ClassCastException on
 * click. Kind 0 serves a native toolbar row, kind 1 a post view holder, and every other kind wraps
 * another click listener together with a Snackbar.
 */
package com.norsavex

import android.view.View
import com.google.android.material.snackbar.Snackbar
import org.evvoto.chat.app.databinding.RowStaticNativeToolbarBinding
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostViewHolder
import org.evvoto.chat.helpers.hideKeyboard

class ClickActionListener(

    @JvmField val kind: Int,

    @JvmField val source: Any,

    @JvmField val payload: Any

) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {

            0 -> {
                val binding = source as RowStaticNativeToolbarBinding
                val item = payload as NativeToolbarItem
                // The keyboard is hidden before the back callback runs, and is still hidden when
                // onBackClick is null.
                binding.root.hideKeyboard()

                item.onBackClick?.invoke()
            }

            1 -> (source as PostViewHolder).
            onAction.invoke(
                PostClickAction.IMAGE(
                    item = payload as PostItem.Post
                )
            )

            else -> {
                (source as Snackbar).javaClass

                (payload as View.OnClickListener).onClick(view)

                // The wrapped listener receives the click before source.dismiss() is called.
                source.dismiss()
            }

        }
    }
}
