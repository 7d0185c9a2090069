/*
 * Data for a static toolbar row. Every instance returns the same id, so diffing treats any two as
 * one item.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class NativeToolbarItem(
    val title: StringValue.Static?,
    val rightButton: ButtonValue? = null,
    val isLight: Boolean = false,
    val onBackClick: (() -> Unit)? = null,
) : Diffable {
    override val id: Any get() = "NativeToolbarItem"
}
