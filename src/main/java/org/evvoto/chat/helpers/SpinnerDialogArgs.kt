package org.evvoto.chat.helpers

/**
 * Holds the items a spinner dialog lists and the callback receiving the pick.
 */
data class SpinnerDialogArgs<T>(
    val items: List<T>,
    val onSelected: (T) -> Unit,
)
