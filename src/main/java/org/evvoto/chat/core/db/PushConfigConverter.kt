/*
 * Room converter parsing a JSON column into a PushType set with dbSerializer; a null column gives
 * null.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.PushType

internal object PushConfigConverter {
  @JvmStatic @TypeConverter
  fun fromStringList(value: String?): Set<PushType>? {
    return value?.let {
      dbSerializer.fromJson(it, object : TypeToken<Set<PushType>>() {})
    }
  }
}
