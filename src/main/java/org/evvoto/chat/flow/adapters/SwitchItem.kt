/*
 * Describes a toggle row with a title, checked state, optional drawable icon and change callback.
 */
package org.evvoto.chat.flow.adapters

import androidx.annotation.DrawableRes
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class SwitchItem(
    val title: StringValue,
    val checked: Boolean,
    @DrawableRes val icon: Int?,
    val onChange: (Boolean) -> Unit
) : Diffable {
    /**
     * Title is the id, so two switches with equal titles share one.
     */
    override val id: Any
        get() = title
}
