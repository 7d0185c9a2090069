/*
 * Turns a stored JSON string into a list of User values; null input returns null without parsing.
 */
package org.evvoto.chat.core.db

import com.google.gson.reflect.TypeToken
import org.evvoto.chat.core.domain.User

object UserConverter {
    @JvmStatic fun fromStringStatus(s: String?): List<User>? = s?.let { dbSerializer.fromJson(it, object : TypeToken<List<User>>(){}) }
}
