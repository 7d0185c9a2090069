/*
 * Wraps one Gson instance so that JSON reads and writes never throw: any exception is logged
 * through Timber at debug level and null is returned.
 */
package org.evvoto.chat.core.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class DbSerializer {
    val gson = Gson()

    fun <T> fromJson(
        json: String,
        token: TypeToken<*>
    ): T? = try {
        // token.type carries the full generic type, so a list keeps its element type when parsed.
        gson.fromJson<T>(json, token.type)
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    fun toJson(value: Any?): String? = try {
        gson.toJson(value)
    } catch (e: Exception) {
        Timber.d(e)
        null
    }
}
