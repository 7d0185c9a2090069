/*
 * Carries a room id, user count and dismiss flag as a parcelable navigation argument.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomMembersArgs(
        val roomId: Int,
        val userCount: Int,
        val dismiss: Boolean
) : Parcelable
