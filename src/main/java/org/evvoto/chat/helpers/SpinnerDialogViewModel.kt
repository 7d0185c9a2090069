package org.evvoto.chat.helpers

/**
 * Declares the reset hook the spinner dialog observer calls before each dialog shows.
 */
interface SpinnerDialogViewModel<T> {
    fun resetSpinner()
}
