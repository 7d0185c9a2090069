/*
 * Pairs a footer title with the span parameters applied to its text, using the title as id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.SpanHelper

data class SpannedFooterItem(val title: StringValue, val spanPrams: SpanHelper.SpanParam) : Diffable {
    override val id: Any
        get() = title
}
