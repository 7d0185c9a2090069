/*
 * Describes a separator row with optional text, background and subtitle.
 */
package org.evvoto.chat.flow.adapters

import androidx.compose.runtime.internal.StabilityInferred
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

@StabilityInferred(parameters = 1)
data class SeparatorItem(
    val text: StringValue?,
    val background: Int? = null,
    val subtitle: StringValue? = null,
) : Diffable {
    /**
     * Falls back to "SeparatorItem" when text is null, so all separators without text share one
     * id.
     */
    override val id: Any = text ?: "SeparatorItem"
}
