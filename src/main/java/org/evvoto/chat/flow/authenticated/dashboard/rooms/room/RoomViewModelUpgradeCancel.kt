package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

class RoomViewModelUpgradeCancel(private val model: RoomViewModel) : () -> Unit {

    override fun invoke() {
        // The showUpgrade preference is also set to false, not only the current dismissal.
        model.upgradeInteractor.dismiss()
        model.mainLce.preferences.showUpgrade().set(false)
    }

}
