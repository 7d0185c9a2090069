/*
 * Parcelable argument that selects between creating a room and editing the room with roomId.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CreateEditArgs : Parcelable {
    @Parcelize
    object Create : CreateEditArgs()

    @Parcelize
    data class Edit(
        val roomId: Int,
    ) : CreateEditArgs()
}
