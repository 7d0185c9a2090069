/*
 * Room type converters that store a role list as one JSON string column and read it back.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.UserOrganizationRole

object UserOrganizationRoleListConverter {

    /**
     * A null column gives a null list, not an empty one.
     */
    @JvmStatic @TypeConverter fun fromStringList(s: String?): List<UserOrganizationRole>? = s?.let { dbSerializer.fromJson(it, object : TypeToken<List<UserOrganizationRole>>(){}) }
    /**
     * A null list is stored as null, not as an empty JSON array.
     */
    @JvmStatic @TypeConverter fun toRoleString(list: List<UserOrganizationRole>?): String? = list?.let {dbSerializer.toJson(list)}
}
