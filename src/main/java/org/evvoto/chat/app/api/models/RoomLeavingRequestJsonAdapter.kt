/*
 * Reads and writes RoomLeavingRequest JSON with Moshi and treats chatRoomIds as required: a null
 * value or an absent name makes fromJson throw, and toJson always writes the one field.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RoomLeavingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomLeavingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chatRoomIds")
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "chatRoomIds")

    override fun fromJson(reader: JsonReader): RoomLeavingRequest {
        var chatRoomIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here as unexpectedNull. This is separate
                    // from the missingProperty error raised after the loop when the name never
                    // appears.
                    chatRoomIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatRoomIds",
                        "chatRoomIds", reader)
                }
                -1 -> {
                    // Unknown names are skipped, both name and value, so extra fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomLeavingRequest(chatRoomIds = chatRoomIds ?: throw Util.missingProperty("chatRoomIds", "chatRoomIds",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: RoomLeavingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatRoomIds")
        listOfLongAdapter.toJson(writer, value_.chatRoomIds)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the output length: a 21-character prefix, an 18-character type name and a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RoomLeavingRequest").append(')')
    }
}
