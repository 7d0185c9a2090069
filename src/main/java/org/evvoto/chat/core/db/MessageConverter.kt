/*
 * Room type converter that reads a Message from JSON by calling Gson with the class directly. Both
 * null input and any parse exception give null, and the exception is logged through Timber.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import org.evvoto.chat.core.domain.Message
import timber.log.Timber

object MessageConverter {
    @JvmStatic
    @TypeConverter
    fun fromString(value: String?): Message? =
        if (value == null) null else
            try {
                dbSerializer.gson.fromJson(value, Message::class.java)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
}
