/*
 * Parses stored JSON text into a list of RoomGroupType for Room, and a null column gives a null
 * list.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.RoomGroupType

object RoomGroupTypeConverter {
    @TypeConverter
    @JvmStatic
    fun fromStringList(value: String?): List<RoomGroupType>? {
        return value?.let { dbSerializer.fromJson<List<RoomGroupType>>(it, object : TypeToken<List<RoomGroupType>>() {}) }
    }
}
