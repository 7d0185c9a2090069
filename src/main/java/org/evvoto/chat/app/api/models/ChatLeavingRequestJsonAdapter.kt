/*
 * Converts ChatLeavingRequest to and from a JSON object with a single chatRoomIds array. Because
 * the class has no defaulted properties, fromJson needs no mask or reflective constructor and
 * always calls the constructor directly.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Generated JsonAdapter implementation for ChatLeavingRequest.
 */
class ChatLeavingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChatLeavingRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("chatRoomIds")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "chatRoomIds")

    override fun fromJson(reader: JsonReader): ChatLeavingRequest {
        var chatRoomIds: List<Long>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped, and if chatRoomIds appears more than once, the last value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull at once, while an absent key is only
                    // detected after the object is closed.
                    chatRoomIds = listOfLongAdapter.fromJson(reader) ?: throw unexpectedNull("chatRoomIds", "chatRoomIds", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} reaches this point with chatRoomIds still null and throws missingProperty,
        // while {"chatRoomIds":[]} yields an empty list.
        return ChatLeavingRequest(
            chatRoomIds = chatRoomIds ?: throw missingProperty("chatRoomIds", "chatRoomIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatLeavingRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("chatRoomIds")
        listOfLongAdapter.toJson(writer, value.chatRoomIds)
        writer.endObject()
    }

    /**
     * 40 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatLeavingRequest").append(')')
    }
}
