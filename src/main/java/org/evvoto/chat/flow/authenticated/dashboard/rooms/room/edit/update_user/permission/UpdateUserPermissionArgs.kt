/*
 * Parcelable holder for the title, room id, user id and index that UpdateUserPermissionFragment
 * reads from its "data" argument.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateUserPermissionArgs(
    val title: String,
    val roomId: Int,
    val userId: Int,
    val index: Int
) : Parcelable
