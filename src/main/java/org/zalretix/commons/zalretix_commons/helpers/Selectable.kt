/*
 * Wraps a value with its selection flag, selection time and editability.
 */
package org.zalretix.commons.zalretix_commons.helpers

/**
 * selectedTime defaults to the current time in milliseconds when selected, else 0. withSelected
 * goes through these defaults, so re-selecting an editable item stamps a fresh time.
 */
data class Selectable<T>(val original: T, val selected: Boolean, val selectedTime: Long = if (selected) System.currentTimeMillis() else 0L, val editable: Boolean = true) {

    // Non-editable items keep their current selection state
    fun withSelected(selected: Boolean) =
        if (editable) Selectable(original, selected) else this
}
