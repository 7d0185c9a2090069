/*
 * Carries the selected-user list for the horizontal row. Like the grid item, its id is the
 * constant "SelectedUsersItem".
 */
package org.evvoto.chat.flow.adapters

import androidx.compose.runtime.internal.StabilityInferred
import org.evvoto.chat.helpers.Diffable

@StabilityInferred(parameters = 1)
data class SelectedUsersRowItem(val list: List<SelectedUserItem<*>>) : Diffable {
    override val id: Any = "SelectedUsersItem"
}
