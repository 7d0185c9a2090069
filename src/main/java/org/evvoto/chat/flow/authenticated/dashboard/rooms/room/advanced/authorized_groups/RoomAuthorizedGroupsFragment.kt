/*
 * Concrete advanced sheet for a room's authorized groups. It reads its CreateEditArgs from the
 * navigation arguments and gets RoomAuthorizedGroupsViewModel through viewModels.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.AdvancedFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.navArgsLazy

@AndroidEntryPoint
class RoomAuthorizedGroupsFragment : Hilt_RoomAuthorizedGroupsFragment<CreateEditArgs, RoomAuthorizedGroupsViewModel>() {
    /**
     * This is lazy, so the arguments are read only when onViewCreated first asks for args.
     */
    private val argsLazy: Lazy<CreateEditArgs> = navArgsLazy()
    override val args: CreateEditArgs
        get() = argsLazy.value

    private val viewModelLazy = viewModels<RoomAuthorizedGroupsViewModel>()
    override val vModel: RoomAuthorizedGroupsViewModel
        get() = viewModelLazy.value
}
