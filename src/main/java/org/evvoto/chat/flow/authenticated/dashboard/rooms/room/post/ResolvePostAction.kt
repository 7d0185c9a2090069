/*
 * Handles the post action by navigating back from the post screen.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

class ResolvePostAction constructor(
    private val viewModel: PostViewModel
) {
    /**
     * The Unit argument is ignored.
     */
    suspend operator fun invoke(parameters: Unit) =
        viewModel.roomSharedModelImpl.navigation.navigateBack()
}
