/*
 * Runs with a user id once a block or unblock is done: it flips that user's locked flag in
 * usersData, sets blockResult and posts a success popup naming the user.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue

class UserBlockToggle(
    private val model: AbusiveChatUsersViewModel,
    private val block: Boolean,
    private val userName:String
) : (Int) -> Unit{
    override fun invoke(id: Int) {
        val users = model.usersData.value?.map {
            if (it.id == id) {
                // A null locked counts as false and becomes true; if usersData is unset, the list
                // is replaced by an empty one.
                it.copy(locked = !(it.locked ?: false))
            } else {
                it
            }
        } ?: emptyList()
        // blockResult is set before the list changes, and the message follows the block flag fixed
        // at tap time rather than the new locked value.
        model.blockResult.value = true
        model.usersData.value = users
        model.popupNotifications.postInfo(
            StringValue.Static(
                if (block) R.string.problem_management_block_author_success
                else R.string.room_detail_view_user_permissions_unblock_alert_success,
                userName
            )
        )
    }
}
