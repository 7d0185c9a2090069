/*
 * Holds an info row's static text and its link click callback. The text alone serves as the
 * Diffable id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class GdprInfoItem(
    val text: StringValue.Static,
    val linkClicked: () -> Unit
) : Diffable {
    override val id: Any get() = text
}
