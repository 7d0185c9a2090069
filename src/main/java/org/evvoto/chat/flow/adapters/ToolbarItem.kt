/*
 * Immutable data for one toolbar row, bound by ToolbarViewHolder.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class ToolbarItem(
    val left: ButtonValue?,
    val right: ButtonValue?,
    val title: StringValue?,
    val subtitle: StringValue? = null,
    val isLight : Boolean = true,
    val rightText: StringValue.Dynamic? = null
) : Diffable {
    /**
     * Identity is the subtitle, else a fixed string, so items differing only elsewhere count as
     * the same.
     */
    override val id: Any?
        get() = subtitle ?: "ToolbarItem"
}
