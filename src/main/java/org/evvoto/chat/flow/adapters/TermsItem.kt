/*
 * Row model for a terms entry, whose diff id is its icon when non-null and otherwise its title.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class TermsItem(val icon: Int?, val title: StringValue.Dynamic) : Diffable {

    override val id: Any
        get() {
            return icon ?: title
        }
}
