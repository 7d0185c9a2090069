/*
 * Carries the room and user ids, parcelable so they fit in a Bundle.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateUserArgs(
    val roomId: Int,
    val userId: Int
) : Parcelable
