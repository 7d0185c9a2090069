/*
 * Navigation argument for the permission type screen, giving the RoomGroupType to show and, for
 * Edit, also the room id. Both variants are made Parcelable by @Parcelize, so they can travel in a
 * Bundle.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.evvoto.chat.core.domain.RoomGroupType

sealed class RoomPermissionsTypeArgs : Parcelable {
    abstract val roomGroupType: RoomGroupType

    @Parcelize
    data class Create(
        override val roomGroupType: RoomGroupType
    ): RoomPermissionsTypeArgs()

    @Parcelize
    data class Edit(
        override val roomGroupType: RoomGroupType,
        val roomId: Int
    ): RoomPermissionsTypeArgs()
}
