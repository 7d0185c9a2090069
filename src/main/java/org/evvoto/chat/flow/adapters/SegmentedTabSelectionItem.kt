/*
 * Describes a two-tab segmented row: tab labels, the selected index, an optional layout style and
 * a change callback.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class SegmentedTabSelectionItem(
    val leftTabTextRes: StringValue,
    val rightTabTextRes: StringValue,
    val selectedTabIndex: Int,
    val rootRootLayoutStyle: RootLayoutStyle? = null,
    val onSelectedTabChange: (Int) -> Unit,
) : Diffable {

    /**
     * A constant, so all instances share one identity.
     */
    override val id: Any
        get() = "SegmentedTabItem"
}
