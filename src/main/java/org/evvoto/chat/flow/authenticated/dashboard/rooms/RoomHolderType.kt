/*
 * Parcelable choice of room holder content: the single problem-management entry, or one room
 * carrying its RoomArgs.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.evvoto.chat.core.domain.RoomArgs

sealed class RoomHolderType : Parcelable {

    @Parcelize
    object ProblemManagement : RoomHolderType()

    @Parcelize
    data class Room(val args: RoomArgs) : RoomHolderType()
}
