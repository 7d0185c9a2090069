/*
 * Room type converter that reads a stored string back into a ChatRoomStatus.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import org.evvoto.chat.core.domain.ChatRoomStatus

internal object ChatRoomStatusConverter {
    @JvmStatic
    @TypeConverter
    fun toChatRoomStatus(status: String?): ChatRoomStatus? {
        // A null column stays null, and a string matching no constant name exactly throws
        // IllegalArgumentException.
        return status?.let { enumValueOf<ChatRoomStatus>(it) }
    }
}
