/*
 * Hosts the room interactions screen as a Hilt-injected fragment that hands its base class the
 * CreateEditArgs and a RoomInteractionsViewModel.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.lazyArgs

@AndroidEntryPoint
class RoomInteractionsFragment :
    Hilt_RoomInteractionsFragment<CreateEditArgs, RoomInteractionsViewModel>() {
    override val args: CreateEditArgs by lazyArgs()
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    override val vModel: RoomInteractionsViewModel by viewModels()
}
