/*
 * Two view extensions for adapter rows. onTextChange puts a new listener that passes each change
 * on as a String in place of the old one, and returns it. setButton shows, labels and wires a
 * Button from an optional ButtonValue, and hides the button when none is given.
 */
package org.evvoto.chat.flow.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.helpers.setOnClick

inline fun EditText.onTextChange(
    textWatcher: TextWatcher?,
    crossinline onTextChanged: (text: String) -> Unit
): TextWatcher {
    // The previous watcher is removed first so listeners do not pile up when the same field is
    // bound again.
    if (textWatcher != null) removeTextChangedListener(textWatcher)
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    return watcher
}

fun Button.setButton(
    button: ButtonValue?
) {
    isVisible = button != null
    if (button != null) {
        setCompoundDrawablesWithIntrinsicBounds(
            button.icon?.let { ContextCompat.getDrawable(context, it) },
            null, null, null
        )
        text = button.title?.resolve(context)
        isEnabled = button.enabled
    }
    // The listener is set even for a null button, and a click then does nothing.
    setOnClick {
        button?.onClick?.invoke()
    }
}
