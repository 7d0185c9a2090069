/*
 * Describes a spinner row with text, an optional hint and a tap callback.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class SpinnerItem(
    override val id: Int = 0,
    val text: StringValue,
    val hint: StringValue?,
    val onClick: () -> Unit
) : Diffable
