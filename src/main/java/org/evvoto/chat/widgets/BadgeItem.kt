/*
 * Holds one badge's label and member flag, and every instance reports the same diff id.
 */
package org.evvoto.chat.widgets

import org.evvoto.chat.helpers.Diffable

data class BadgeItem(
    val userPosition: String,
    val showMitglied: Boolean,
) : Diffable {
    override val id: Any
        get() = "BadgeItem"
}
