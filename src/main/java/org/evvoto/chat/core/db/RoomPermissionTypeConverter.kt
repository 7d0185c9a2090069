package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomRole

/**
 * Reads a room's role per group back from the JSON that dbSerializer wrote; a null column stays
 * null.
 */
object RoomPermissionTypeConverter {
    @JvmStatic
    @TypeConverter
    fun fromStringToPermissionMap(value: String?): Map<RoomGroupType, RoomRole>? =
        value?.let { dbSerializer.fromJson(it, object : TypeToken<Map<RoomGroupType, RoomRole>>() {}) }
}
