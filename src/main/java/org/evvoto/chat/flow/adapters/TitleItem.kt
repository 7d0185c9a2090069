/*
 * Row model for a title, whose value is its diff id, so two items with equal titles share an id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class TitleItem(val title: StringValue) : Diffable {

    override val id: Any
        get() {
            return title
        }
}
