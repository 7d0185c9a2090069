package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.RoomRole

/**
 * Reads a member's room roles back from the JSON that dbSerializer wrote; a null column stays null.
 */
object RoomRoleConverter {
    @JvmStatic
    @TypeConverter
    fun fromStringToRoleList(value: String?): List<RoomRole>? =
        value?.let { dbSerializer.fromJson(it, object : TypeToken<List<RoomRole>>() {}) }
}
