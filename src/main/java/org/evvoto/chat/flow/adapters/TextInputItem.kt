/*
 * Row model for an editable field, holding its current text, input options, a divider flag, an
 * optional character limit and a callback for edits.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.helpers.Diffable

data class TextInputItem(
    override val id: String, val text: String, val textInputOptions: TextInputOptions,
    val showDivider : Boolean, val maxChars : Int?,
    val onTextChanged: (text: String) -> Unit
) : Diffable {

    /**
     * Shorthand that uses the fixed id "email" with no divider and no character limit.
     */
    constructor(
        text: String,
        textInputOptions: TextInputOptions,
        onTextChanged: (text: String) -> Unit
    ) : this("email", text, textInputOptions, false, null, onTextChanged)
}
