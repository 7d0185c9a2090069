package com.norsavex

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager

/** Creates a new [ImeSelectionListener] that will notify the given [ComposeInputMethodManager]. */
class ImeSelectionListener(
    val imeManager: ComposeInputMethodManager
) : TextFieldState.NotifyImeListener {
    override fun onChange(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence,
        restartIme: Boolean
    ) {
        val oldSelection = oldValue.selection
        val oldComposition = oldValue.composition

        // Restart the IME when the text changed while a composition was active.
        if (restartIme && oldComposition != null && !oldValue.toString().contentEquals(newValue)) {
            // Returning here skips the selection update below for this change.
            imeManager.c()
            return
        }

        val newSelection = newValue.selection
        val newComposition = newValue.composition
        // Otherwise only tell the IME about selection or composition changes.
        if (oldSelection != newSelection || oldComposition != newComposition) {
            // A missing composition is sent as -1 for both bounds, e.g. selection 3..3 with no
            // composition gives (3, 3, -1, -1).
            imeManager.updateSelection(
                newSelection.start,
                newSelection.end,
                newComposition?.start ?: -1,
                newComposition?.end ?: -1
            )
        }
    }
}
