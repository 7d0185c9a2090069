/*
 * Parses a stored JSON string into a list of UserId values; null stays null.
 */
package org.evvoto.chat.core.db

import com.google.gson.reflect.TypeToken

object UserIdsMetadataConverter {

    @JvmStatic fun fromStringList(s: String?): List<UserId>? = s?.let { dbSerializer.fromJson(it, object : TypeToken<List<UserId>>(){}) }
}
