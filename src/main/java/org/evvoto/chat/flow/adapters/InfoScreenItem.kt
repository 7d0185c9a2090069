/*
 * Model for an info screen row with a title, an optional image and an optional message; the title
 * serves as diff id, so rows with equal titles count as one item.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class InfoScreenItem constructor(
    val title: StringValue,
    val image: Int? = R.drawable.ic_forgot_password,
    val message: StringValue? = null

) : Diffable {
    override val id: Any
        get() = title
}
