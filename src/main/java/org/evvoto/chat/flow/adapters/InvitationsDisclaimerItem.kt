/*
 * Data for a two-text disclaimer row; its id is a constant string, not taken from its texts.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable

data class InvitationsDisclaimerItem(val textTop : StringValue, val textBottom: StringValue) : Diffable {
    override val id = "InvitationsEmailItem"
}
