/*
 * Converts MessageRequest objects to and from JSON objects with the keys chatroomId,
 * deliveredBeforeTimestamp and pageSize. One shared Long adapter handles all three keys. fromJson
 * collects each key into a nullable local and builds the model only after the object closes, so
 * every key is required. toJson writes the three keys in a fixed order. The options table and the
 * adapter are built once per instance and reused on every call.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessageRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<MessageRequest>() {
    /**
     * The order of keys here fixes the indexes that selectName returns in fromJson: 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatroomId",
        "deliveredBeforeTimestamp", "pageSize")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "chatroomId")

    public override fun fromJson(reader: JsonReader): MessageRequest {
        var chatroomId: kotlin.Long? = null
        var deliveredBeforeTimestamp: kotlin.Long? = null
        var pageSize: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is rejected at once with unexpectedNull. If a key appears twice,
                // its later value overwrites the earlier one.
                0 -> chatroomId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("chatroomId", "chatroomId", reader)

                1 -> deliveredBeforeTimestamp = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveredBeforeTimestamp", "deliveredBeforeTimestamp",
                    reader)

                2 -> pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                    "pageSize", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run only after endObject, so an absent key surfaces as
        // missingProperty; for example {"chatroomId":1,"pageSize":20} fails on
        // deliveredBeforeTimestamp.
        return MessageRequest(
            chatroomId = chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId",
                    reader),
            deliveredBeforeTimestamp = deliveredBeforeTimestamp ?: throw
                    Util.missingProperty("deliveredBeforeTimestamp", "deliveredBeforeTimestamp",
                    reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatroomId")
        longAdapter.toJson(writer, value_.chatroomId)
        writer.name("deliveredBeforeTimestamp")
        longAdapter.toJson(writer, value_.deliveredBeforeTimestamp)
        writer.name("pageSize")
        longAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the label: 21 characters of prefix, 14 for
     * MessageRequest and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MessageRequest").append(')')
    }
}
