/*
 * Row model for a single dynamic string, which also serves as its diff id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class TextItem(val text : StringValue.Dynamic) : Diffable {

    override val id: Any
        get() = text
}
