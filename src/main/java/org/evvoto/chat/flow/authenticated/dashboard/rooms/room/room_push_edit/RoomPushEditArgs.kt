/*
 * Parcelable navigation argument carrying the room id whose push configuration is edited.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPushEditArgs(
    val roomId: Int
): Parcelable
