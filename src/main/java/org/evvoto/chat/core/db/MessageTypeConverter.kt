/*
 * Room converter that turns a stored name into its MessageType. A null value stays null, and an
 * unknown name throws.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import org.evvoto.chat.core.domain.MessageType

object MessageTypeConverter {
    @JvmStatic @TypeConverter
    fun toMessageType(value: String?): MessageType? = value?.let { MessageType.valueOf(it) }

}
