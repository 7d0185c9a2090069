/*
 * Decodes a JSON text column into a List<String> via dbSerializer; null stays null.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

object AvatarUuidsConverter {
    @JvmStatic @TypeConverter
    fun fromStringList(value: String?): List<String>? =
        value?.let {
            dbSerializer.fromJson(value, object : TypeToken<List<String>>() {})
        }
}
