/*
 * Maps DeleteMessageRequest to and from a JSON object with two required keys, messageUuid as a
 * string and timeDeleted as a long. fromJson collects both into nullable locals while skipping
 * unknown keys, and it constructs the request only after the whole object is consumed. toJson
 * writes the two keys in the same order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteMessageRequest>() {

    /**
     * Index 0 is messageUuid and 1 is timeDeleted, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageUuid", "timeDeleted"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageUuid")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timeDeleted")

    override fun fromJson(reader: JsonReader): DeleteMessageRequest {
        reader.beginObject()

        var messageUuid: String? = null
        // Nullable locals let the code tell a key that was never seen, which is checked after
        // endObject through missingProperty, from one that was read.
        var timeDeleted: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> messageUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageUuid", "messageUuid", reader)
                1 -> timeDeleted = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeDeleted", "timeDeleted", reader)
            }
        }

        reader.endObject()

        return DeleteMessageRequest(
            messageUuid = messageUuid ?: throw Util.missingProperty("messageUuid", "messageUuid", reader),
            timeDeleted = timeDeleted ?: throw Util.missingProperty("timeDeleted", "timeDeleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteMessageRequest?) {
        // A null value is rejected up front; wrap this adapter with nullSafe() to write nulls.
        val t = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("messageUuid"); stringAdapter.toJson(writer, t.messageUuid)
        writer.name("timeDeleted"); longAdapter.toJson(writer, t.timeDeleted)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(DeleteMessageRequest)"
}
