/*
 * Maps Id to and from a JSON object whose "id" field must be a non-null integer. Other fields are
 * skipped, and a repeated id keeps the last value.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdJsonAdapter(moshi: Moshi) : JsonAdapter<Id>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Id {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with an error naming "id", before any later fields are
                // read.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id is caught only now, once the whole object has been read.
        return Id(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Id?) {
        // Null input throws, so callers wanting nulls must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }


    override fun toString(): String {
        return buildString(24) {
            append("GeneratedJsonAdapter(").append("Id").append(')')
        }
    }
}
