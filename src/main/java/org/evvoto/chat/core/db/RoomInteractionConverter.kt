/*
 * Rebuilds a list of RoomInteraction from its stored JSON text, and a null column stays null.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.RoomInteraction

object RoomInteractionConverter {
    @TypeConverter
    @JvmStatic
    fun fromStringList(value: String?): List<RoomInteraction>? {
        return value?.let { dbSerializer.fromJson<List<RoomInteraction>>(it, object : TypeToken<List<RoomInteraction>>() {}) }
    }
}
