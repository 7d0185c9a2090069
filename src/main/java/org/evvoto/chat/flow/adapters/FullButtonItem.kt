/*
 * A button row carrying background and text color resource ids, identified in diffs by its
 * ButtonValue.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.helpers.Diffable

data class FullButtonItem(
    val button: ButtonValue,
    val backgroundColor: Int,
    val textColor: Int
) : Diffable {
    override val id: Any
        get() = button

    companion object
}
