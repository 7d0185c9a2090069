/*
 * Row model with two static strings and an optional link callback; its diff id is one fixed
 * string, shared by every instance.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class TitleSubtitleItem(val textTop: StringValue.Static, val textBottom: StringValue.Static, val onLinkClicked: (() -> Unit)?) : Diffable {

    override val id: Any
        get() {
            return "InvitationsEmailItem"
        }
}
