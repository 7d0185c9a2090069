/*
 * Base for adapters whose JSON form is a string. It consumes a JSON null as null and passes any
 * other token's string value to fromString. Subclasses supply the parsing and writing.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

abstract class XNullableJsonAdapter<T>() : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        return if (reader.peek() != JsonReader.Token.NULL) {
            val string = reader.nextString()
            fromString(string)
        } else {
            reader.nextNull<Any>()
            null
        }
    }

    abstract fun fromString(string: String): T?
}
