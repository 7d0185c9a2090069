package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

/**
 * Notice row data whose diff id is textBottom, so rows with equal bottom text match.
 */
data class AlreadyUsedMemberItem(
    val textTop: StringValue?,
    val textBottom: StringValue,
    val button : ButtonValue
) : Diffable {
  override val id: Any
    get() = textBottom
}
