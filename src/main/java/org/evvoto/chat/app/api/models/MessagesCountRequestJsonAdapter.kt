/*
 * Reads and writes MessagesCountRequest as a JSON object with the keys chatRoomId and
 * participantId. A Long adapter handles the first key and an Int adapter the second. fromJson
 * gathers both into nullable locals and skips unknown keys, then calls the constructor, so the
 * order of keys in the input does not matter. toJson always writes chatRoomId first.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessagesCountRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<MessagesCountRequest>() {
    /**
     * The key is matched exactly as chatRoomId, with a capital R; index 0 selects it and index 1
     * selects participantId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatRoomId",
        "participantId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "chatRoomId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "participantId")

    public override fun fromJson(reader: JsonReader): MessagesCountRequest {
        var chatRoomId: kotlin.Long? = null
        var participantId: kotlin.Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chatRoomId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("chatRoomId", "chatRoomId", reader)

                // An explicit null for participantId fails here rather than being treated as a
                // missing value.
                1 -> participantId = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("participantId", "participantId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, missingProperty is thrown for the first absent one, checked in
        // constructor argument order.
        return MessagesCountRequest(
            chatRoomId = chatRoomId ?: throw Util.missingProperty("chatRoomId", "chatRoomId",
                    reader),
            participantId = participantId ?: throw Util.missingProperty("participantId",
                    "participantId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MessagesCountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatRoomId")
        longAdapter.toJson(writer, value_.chatRoomId)
        writer.name("participantId")
        intAdapter.toJson(writer, value_.participantId)
        writer.endObject()
    }

    /**
     * 42 = 21 prefix characters + 20 for MessagesCountRequest + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MessagesCountRequest").append(')')
    }
}
