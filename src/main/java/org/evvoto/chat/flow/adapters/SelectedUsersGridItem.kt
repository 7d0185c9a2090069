/*
 * Wraps the selected-user list as a single grid row. Its id is the constant "SelectedUsersItem",
 * whatever the list holds.
 */
package org.evvoto.chat.flow.adapters

import androidx.compose.runtime.internal.StabilityInferred
import org.evvoto.chat.helpers.Diffable

@StabilityInferred(parameters = 1)
data class SelectedUsersGridItem(val list: List<SelectedUserItem<*>>) : Diffable {
    override val id: Any = "SelectedUsersItem"
}
