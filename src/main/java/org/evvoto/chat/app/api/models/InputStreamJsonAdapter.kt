/*
 * Reads any JSON object into a new InputStream and writes every instance as an empty object {}.
 * fromJson still walks through the whole object so the reader ends up positioned after it.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InputStreamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputStream>() {

    /**
     * With no names, selectName returns -1 for every key, so all keys and their values are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()


    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("InputStream").append(')') }

    override fun fromJson(reader: JsonReader): InputStream {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InputStream(
        )
    }

    override fun toJson(writer: JsonWriter, value: InputStream?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
