/*
 * List item that pairs a ButtonValue with a fixed drawable. Its id is the button's key, and
 * equality covers both the icon and the button.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R
import org.evvoto.chat.helpers.Diffable

class IconButtonItem(val button: ButtonValue) : Diffable {
    /**
     * Every instance holds the same drawable, so in practice equality depends only on the button.
     */
    val icon = R.drawable.ic_new_group_circle_48px
    override val id: Any? get() = button.key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconButtonItem) return false
        if (icon != other.icon) return false
        return button == other.button
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String = "IconButtonItem(icon=$icon, button=$button)"
}
