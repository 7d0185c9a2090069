/*
 * Maps ConfigGlobalChatRequest to and from a JSON object with one boolean key. Reading loops over
 * the keys, skips unknown ones and requires globalChatEnabled to be present and non-null. Writing
 * emits only that key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigGlobalChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigGlobalChatRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("globalChatEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "globalChatEnabled")

    override fun fromJson(reader: JsonReader): ConfigGlobalChatRequest? {
        reader.beginObject()
        // Stays null until the key is read; a false value still counts as present.
        var _globalChatEnabled: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Uses the primitive boolean adapter. A JSON null throws unexpectedNull, and a
                // repeated key keeps the last value.
                0 -> _globalChatEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("globalChatEnabled", "globalChatEnabled", reader)
            }
        }

        reader.endObject()

        // A missing key throws instead of falling back to false, because the constructor parameter
        // has no default.
        if (_globalChatEnabled == null) {
            throw Util.missingProperty("globalChatEnabled", "globalChatEnabled", reader)
        }

        return ConfigGlobalChatRequest(_globalChatEnabled)
    }

    override fun toJson(writer: JsonWriter, value: ConfigGlobalChatRequest?) {
        // A null instance is refused; callers that need nullable output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("globalChatEnabled")
        booleanAdapter.toJson(writer, value.globalChatEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigGlobalChatRequest)"
}
