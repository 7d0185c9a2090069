/*
 * Benefit row data with an optional link callback; every instance shares one constant id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class BenefitItem(
    val text: StringValue,
    val onLinkClicked: (() -> Unit)?
) : Diffable {
    override val id: Any
        get() = "BenefitItem"
}
