/*
 * Wraps the view model's close call as a no-argument function object.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

class StaticItemsClose(private val viewModel: RoomEditViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.close()
    }
}
