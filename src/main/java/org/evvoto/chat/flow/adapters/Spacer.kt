/*
 * Describes a blank row by height and color, with a default height of 36.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R
import org.evvoto.chat.helpers.Diffable

data class Spacer(val height:Int, val color:Int =R.color.transparent) : Diffable {
    /**
     * Height is the id, so spacers that differ only in color get the same id.
     */
    override val id: Any
        get() = height

    companion object {
        fun createDefault() : Spacer {
            return Spacer(36)
        }
    }
}
