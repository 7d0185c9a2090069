/*
 * Room type converter that turns a JSON column into a list of ImageWithMultipleUuids.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.ImageWithMultipleUuids

object ImageWithMultipleUuidsConverter {
    @JvmStatic
    @TypeConverter
    fun fromStringList(value: String?): List<ImageWithMultipleUuids>? = value?.let {
        dbSerializer.fromJson(
            json = it,
            token = object : TypeToken<List<ImageWithMultipleUuids>?>() {}
        )
    }
}
