/*
 * Marks an input string editable or non-editable; both expose it as input.
 */
package org.evvoto.chat.core.domain

sealed class InputData(
    val input: String
) {
    data class Editable(val inputValue: String) : InputData(inputValue)
    data class NonEditable(val inputValue: String) : InputData(inputValue)
}
