/*
 * Forward footer data made of user names and a button, with a fixed id so all instances match.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class FooterForwardItem(
    val users: List<StringValue>,
    val button: ButtonValue
) : Diffable {
    override val id: Any
        get() = "FooterForwardItem"
}
