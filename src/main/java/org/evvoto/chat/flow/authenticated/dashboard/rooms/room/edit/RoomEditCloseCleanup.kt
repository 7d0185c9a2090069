/*
 * Clears the view model's room creation interactor data; it suspends, so call it from a coroutine.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

class RoomEditCloseCleanup(
    private val model: RoomEditViewModel
) {
    suspend operator fun invoke() {
        model.roomCreateDataInteractor.clean()
    }
}
