/*
 * Hosts the permission type screen. It reads its RoomPermissionsTypeArgs from the navigation
 * arguments and takes a RoomPermissionsTypeViewModel scoped to this fragment, and both are
 * supplied by overriding base members.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.evvoto.chat.helpers.navArgs

@AndroidEntryPoint
class RoomPermissionsTypeFragment: Hilt_RoomPermissionsTypeFragment<RoomPermissionsTypeArgs, RoomPermissionsTypeViewModel>() {

    override val args by navArgs<RoomPermissionsTypeArgs>()

    override val vModel by viewModels<RoomPermissionsTypeViewModel>()
}
