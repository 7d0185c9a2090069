/*
 * Reads and writes UploadAttachmentResponse as a JSON object with a single uuid key, read through
 * a nullable String adapter; every other key in the object is skipped.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadAttachmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadAttachmentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    override fun toString(): String = "GeneratedJsonAdapter(UploadAttachmentResponse)"

    override fun fromJson(reader: JsonReader): UploadAttachmentResponse {
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only match options can produce, so any other key falls to -1; for
                // {"uuid":"a","size":3} only uuid is kept.
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadAttachmentResponse(
            uuid = uuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadAttachmentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The uuid key is written even when its value is null; the String adapter handles the
        // null.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
