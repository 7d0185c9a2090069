/*
 * Row model for participant text with an optional edit action.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class ParticipantsItem(
    val text: StringValue,
    val editable: Boolean,
    val onEditClicked: (() -> Unit)?
) : Diffable {

    /**
     * Every instance uses the class name as its id.
     */
    override val id = this::class.java.simpleName

    constructor(text: StringValue.Static) : this(text, false, null)
}
