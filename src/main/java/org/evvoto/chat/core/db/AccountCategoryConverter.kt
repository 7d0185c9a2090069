/*
 * Turns stored names into AccountCategory; null gives null, and unknown names throw.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import org.evvoto.chat.core.domain.AccountCategory

object AccountCategoryConverter {
    @JvmStatic @TypeConverter
    fun fromStringToCategory(value: String?) = value?.let(AccountCategory::valueOf)
}
