/*
 * Holds a footer row's text, which also serves as the row's Diffable id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class GdprFooterItem(
    val text: StringValue.Dynamic
) : Diffable {
    override val id: Any get() = text
}
