/*
 * Room converters turning stored enum names back into PostContentType and PostStateType; a null
 * column stays null.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType

internal object PostConverters {
  /**
   * valueOf throws for an unknown name.
   */
  @JvmStatic @TypeConverter
  fun toPostContentType(value: String?): PostContentType? =
    value?.let { PostContentType.valueOf(it) }

  @JvmStatic @TypeConverter
  fun toPostStateType(value: String?): PostStateType? =
    value?.let { PostStateType.valueOf(it) }
}
