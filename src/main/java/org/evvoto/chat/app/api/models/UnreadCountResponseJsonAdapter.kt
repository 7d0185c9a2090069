/*
 * Reads and writes UnreadCountResponse as a JSON object with chatsCount and postsCount, sharing
 * one nullable Int adapter for both. fromJson keeps one local per field, fills it when its key
 * appears and builds the response once the object closes.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnreadCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chatsCount", "postsCount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "chatsCount")

    override fun toString(): String = "GeneratedJsonAdapter(UnreadCountResponse)"

    override fun fromJson(reader: JsonReader): UnreadCountResponse {
        var chatsCount: Int? = null
        var postsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chatsCount = nullableIntAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value; a JSON null leaves the count null,
                // the same as a missing key.
                1 -> postsCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName left the unmatched name in place, so the name has to be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnreadCountResponse(
            chatsCount = chatsCount,
            postsCount = postsCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnreadCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatsCount")
        nullableIntAdapter.toJson(writer, value_.chatsCount)
        writer.name("postsCount")
        nullableIntAdapter.toJson(writer, value_.postsCount)
        writer.endObject()
    }
}
