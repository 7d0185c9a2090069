/*
 * Room converter decoding a JSON text column into a list of AttachmentMetadata through
 * dbSerializer; a null column gives null without parsing.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.AttachmentMetadata

object AttachmentMetadataConverter {
    @JvmStatic @TypeConverter
    fun fromStringList(value: String?): List<AttachmentMetadata>? =
        value?.let {
            dbSerializer.fromJson(value, object : TypeToken<List<AttachmentMetadata>>() {})
        }
}
