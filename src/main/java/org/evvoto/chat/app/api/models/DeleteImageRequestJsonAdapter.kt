/*
 * Reads and writes DeleteImageRequest as a JSON object holding a single required id string,
 * skipping any other keys on read.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteImageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteImageRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): DeleteImageRequest {
        reader.beginObject()

        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null id throws unexpectedNull here. If the key never appears, the
                // check after endObject throws missingProperty instead. A repeated id keeps the
                // last value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }

        reader.endObject()

        return DeleteImageRequest(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeleteImageRequest?) {
        // toJson rejects a null value itself, so callers writing nullable values must wrap this
        // adapter with nullSafe().
        val t = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, t.id)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(DeleteImageRequest)"
}
