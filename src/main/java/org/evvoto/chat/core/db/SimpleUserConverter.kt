package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.SimpleUser

/**
 * Reads a SimpleUser column back from the JSON that dbSerializer wrote; a null column stays null.
 */
object SimpleUserConverter {
    @JvmStatic
    @TypeConverter
    fun toSimpleUser(value: String?): SimpleUser? =
        value?.let { dbSerializer.fromJson(it, object : TypeToken<SimpleUser>() {}) }
}
