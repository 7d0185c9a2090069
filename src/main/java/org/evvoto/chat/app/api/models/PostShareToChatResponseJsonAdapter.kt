/*
 * Maps PostShareToChatResponse to and from a JSON object that holds a single optional
 * attachmentUIDs list of strings. fromJson skips every other key, so {} or an object with only
 * unknown keys yields a response whose list is null. toJson always writes that one name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PostShareToChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostShareToChatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentUIDs")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachmentUIDs")

    override fun toString(): String = "GeneratedJsonAdapter(PostShareToChatResponse)"

    override fun fromJson(reader: JsonReader): PostShareToChatResponse {
        var attachmentUIDs: List<String>? = null
        reader.beginObject()
        // If attachmentUIDs appears more than once, the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attachmentUIDs = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostShareToChatResponse(
            attachmentUIDs = attachmentUIDs
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostShareToChatResponse?) {
        // A null response object throws here rather than producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachmentUIDs")
        nullableListOfStringAdapter.toJson(writer, value_.attachmentUIDs)
        writer.endObject()
    }
}
