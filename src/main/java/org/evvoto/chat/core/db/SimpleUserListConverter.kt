package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.SimpleUser

/**
 * Reads a list of SimpleUser back from the JSON that dbSerializer wrote; a null column stays null.
 */
object SimpleUserListConverter {
    @JvmStatic
    @TypeConverter
    fun fromStringToUserList(value: String?): List<SimpleUser>? =
        value?.let { dbSerializer.fromJson(it, object : TypeToken<List<SimpleUser>>() {}) }
}
