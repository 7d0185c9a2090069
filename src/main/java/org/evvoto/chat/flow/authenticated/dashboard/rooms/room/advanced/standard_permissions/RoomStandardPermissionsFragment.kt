/*
 * Hosts the room standard permissions screen as a Hilt-injected fragment that gives its base class
 * the CreateEditArgs and a RoomStandardPermissionsViewModel.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.lazyArgs

@AndroidEntryPoint
class RoomStandardPermissionsFragment :
    Hilt_RoomStandardPermissionsFragment<CreateEditArgs, RoomStandardPermissionsViewModel>() {
    override val args: CreateEditArgs by lazyArgs()
    /**
     * viewModels() binds the view model to this fragment's lifetime, not the activity's.
     */
    override val vModel: RoomStandardPermissionsViewModel by viewModels()
}
