/*
 * Row model holding only a title, which also serves as its id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class ProblemTitleItem(
    val title: StringValue
) : Diffable {
    override val id = title
}
