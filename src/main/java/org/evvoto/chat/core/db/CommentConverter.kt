/*
 * Room type converter that parses a JSON string column into a list of Comment through
 * dbSerializer.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.Comment

internal object CommentConverter {
    @JvmStatic
    @TypeConverter
    fun fromStringList(objListJson: String?): List<Comment>? {
        // A null column gives null rather than an empty list.
        return objListJson?.let {
            // The anonymous subclass keeps the generic List<Comment> type so each element is built
            // as a Comment.
            val listType = object : TypeToken<List<Comment>>() {}
            dbSerializer.fromJson(objListJson, listType)
        }
    }
}
