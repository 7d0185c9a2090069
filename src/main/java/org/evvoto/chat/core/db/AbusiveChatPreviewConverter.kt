/*
 * Room type converters that decode JSON text columns into Chat and AbusiveChatReport through
 * dbSerializer, with a Gson TypeToken naming each target type; a null column gives null without
 * parsing.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.AbusiveChatReport
import org.evvoto.chat.core.domain.Chat

class AbusiveChatPreviewConverter {
    @TypeConverter
    fun fromStringChat(value: String?): Chat? =
        value?.let {
            dbSerializer.fromJson(value, object : TypeToken<Chat>() {})
        }

    @TypeConverter
    fun fromStringAbusiveChatReport(value: String?): AbusiveChatReport? =
        value?.let {
            dbSerializer.fromJson(value, object : TypeToken<AbusiveChatReport>() {})
        }
}
