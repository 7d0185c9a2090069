/*
 * Inflates the message placeholder layout and wraps its root in MessagePlaceholderBinding, in the
 * three-argument function shape ChatMessagePlaceholder takes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.MessagePlaceholderBinding

internal object MessagePlaceholderInflater : Function3<LayoutInflater, ViewGroup, Boolean, MessagePlaceholderBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attach: Boolean): MessagePlaceholderBinding {
        // Inflating with attach false returns the layout's own root rather than the container,
        // which is what allows the ConstraintLayout cast below.
        val view = inflater.inflate(R.layout.message_placeholder, container, false)
        if (attach) {
            container.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return MessagePlaceholderBinding(view as ConstraintLayout)
    }
}
