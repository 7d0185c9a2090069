/*
 * Row model for one button: its value, its text and background color resources, and a height flag.
 * Its diff id is the button's key.
 */
package org.evvoto.chat.flow.adapters

import androidx.annotation.ColorRes
import de.evvoto.app.R
import org.evvoto.chat.helpers.Diffable

data class ButtonItem(
    val button: ButtonValue,
    @param:ColorRes val textColor: Int,
    @param:ColorRes val backgroundColor: Int = R.color.white,
    val variableHeight: Boolean = false
) : Diffable {

    override val id: Any
        get() = button.key

    companion object {
        /**
         * The text color defaults to unknown_red.
         */
        fun fromValue(button: ButtonValue) = ButtonItem(button, R.color.unknown_red)
    }
}
