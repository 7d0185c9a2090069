/*
 * Decodes a JSON object with a single type key into ConfigRequestType and writes it back the same
 * way. Other keys are skipped, and the enum value is checked only after the whole object has been
 * read.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigRequestTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigRequestType>() {

    /**
     * With a single entry, selectName returns 0 for type and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type")

    private val typeEnumAdapter: JsonAdapter<ConfigRequestType.TypeEnum> = moshi.adapter(ConfigRequestType.TypeEnum::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ConfigRequestType {
        reader.beginObject()
        var type: ConfigRequestType.TypeEnum? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws at once. A repeated key keeps the last value.
                    type = typeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // For example, an empty object {} reaches this point with type still null and throws a
        // missing-property error.
        return ConfigRequestType(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )}

    override fun toJson(writer: JsonWriter, value: ConfigRequestType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeEnumAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("ConfigRequestType").append(')').toString()
}
