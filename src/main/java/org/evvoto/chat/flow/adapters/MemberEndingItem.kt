/*
 * Row data whose id is its MemberEndingUi type, so rows of equal type share an id.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.helpers.Diffable

data class MemberEndingItem(val type: MemberEndingUi) : Diffable {
    override val id = this.type
}
