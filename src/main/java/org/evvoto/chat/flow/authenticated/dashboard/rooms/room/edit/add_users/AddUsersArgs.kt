/*
 * Parcelable holder of a room id, passed in a Bundle.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddUsersArgs(
    val roomId: Int
) : Parcelable
