/*
 * Reads and writes ConfigRequestTarget as a JSON object with one key. fromJson skips unrecognized
 * keys, reads targetId through the primitive int adapter and throws if the value is null or the
 * key never appears. toJson writes the same key back.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigRequestTargetJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigRequestTarget>() {

    private val options: JsonReader.Options = JsonReader.Options.of("targetId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "targetId")

    override fun fromJson(reader: JsonReader): ConfigRequestTarget? {
        reader.beginObject()
        // Nullable only to detect absence; a targetId of 0 is still a valid value that was read.
        var _targetId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If targetId repeats, the last occurrence wins; a JSON null throws unexpectedNull
                // at once.
                0 -> _targetId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetId", "targetId", reader)
            }
        }

        reader.endObject()

        // targetId has no default, so an object such as {} fails here with a missing-property
        // error.
        if (_targetId == null) {
            throw Util.missingProperty("targetId", "targetId", reader)
        }

        return ConfigRequestTarget(_targetId)
    }

    override fun toJson(writer: JsonWriter, value: ConfigRequestTarget?) {
        // A null instance is refused; callers that need nullable output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("targetId")
        intAdapter.toJson(writer, value.targetId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigRequestTarget)"
}
