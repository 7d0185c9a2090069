/*
 * Holds a link row's title, the link handed to onClick and that callback. The link has a default
 * target, and only the title serves as the Diffable id.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class GdprLinkItem(
    val title: StringValue.Static,
    val link: String = "https://developer.bridabex.com/docs/e3kit/fundamentals/end-to-end-encryption/",
    val onClick: (String) -> Unit
) : Diffable {
    override val id: Any get() = title
}
