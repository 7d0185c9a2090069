/*
 * Builds the upgrade teaser item wired to the model and returns it only under the condition below.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.RoomArgs

class RoomViewModelUpgradeData(private val model: RoomViewModel) : (Boolean, RoomArgs?) -> PostItem.Upgrade? {

    override fun invoke(upgrade: Boolean, data: RoomArgs?): PostItem.Upgrade? {
        val upgradePost = PostItem.Upgrade(
            RoomViewModelUpgradeCancel(model),
            RoomViewModelUpgradeBenefit(model),
            RoomViewModelUpgradeMember(model)
        )

        // Null data gives null, and upgrade true with filter ALL but a room id set also gives
        // null.
        return if (upgrade && data?.filter == RoomArgs.Filter.ALL && data.roomId == null) upgradePost else null
    }

}
