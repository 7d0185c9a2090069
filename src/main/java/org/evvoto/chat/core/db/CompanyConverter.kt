/*
 * Room type converter that reads a Company from a JSON column through dbSerializer.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.Company

object CompanyConverter {
    // todo test if this works at all
    @JvmStatic
    @TypeConverter
    fun fromRoomRole(value: String?): Company? = value?.let {
        dbSerializer.fromJson(it, object : TypeToken<Company>() {})
    }
}
