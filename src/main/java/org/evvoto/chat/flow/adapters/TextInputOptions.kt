/*
 * Options for a text field, defaulting to single-line plain text with no IME action.
 */
package org.evvoto.chat.flow.adapters

import android.view.inputmethod.EditorInfo

data class TextInputOptions(
    val inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
    val imeOptions: Int = EditorInfo.IME_NULL,
    val lines: Int = 1
)
