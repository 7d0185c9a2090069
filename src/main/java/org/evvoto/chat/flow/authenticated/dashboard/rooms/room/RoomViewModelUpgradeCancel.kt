package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

class RoomViewModelUpgradeCancel(private val model: RoomViewModel) : () -> Unit {

    override fun invoke() {
        // Marked as shown for this user, so the teaser does not come back, and hidden now.
        model.upgradeInteractor.markUpgraded()
        model.mainLce.data.value = false
    }

}
