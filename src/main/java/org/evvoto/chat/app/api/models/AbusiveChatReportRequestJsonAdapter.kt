/*
 * Reads and writes AbusiveChatReportRequest as a JSON object with three required keys, using one
 * child Moshi adapter per field built once at construction. fromJson collects values into nullable
 * locals while walking the keys, then calls the constructor directly. With no optional properties,
 * it needs no mask and no reflective constructor. toJson always writes the keys in the same order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AbusiveChatReportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbusiveChatReportRequest>() {

    /**
     * selectName returns 0, 1 or 2 following this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatId",
        "messageIds",
        "reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "chatId")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "messageIds")
    private val reasonEnumAdapter: JsonAdapter<AbusiveChatReportRequest.ReasonEnum> =
        moshi.adapter(AbusiveChatReportRequest.ReasonEnum::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): AbusiveChatReportRequest {
        var chatId: Long? = null
        var messageIds: List<String>? = null
        var reason: AbusiveChatReportRequest.ReasonEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while an absent key throws only after
                // endObject. A repeated key keeps the last value.
                0 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                    "chatId", reader)
                1 -> messageIds = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messageIds", "messageIds", reader)
                2 -> reason = reasonEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                    "reason", reader)
            }
        }
        reader.endObject()
        return AbusiveChatReportRequest(
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
            messageIds = messageIds ?: throw Util.missingProperty("messageIds", "messageIds",
                reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AbusiveChatReportRequest?) {
        // Writing null requires wrapping the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chatId")
        longAdapter.toJson(writer, value_.chatId)
        writer.name("messageIds")
        listOfStringAdapter.toJson(writer, value_.messageIds)
        writer.name("reason")
        reasonEnumAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * 46 is the exact length of GeneratedJsonAdapter(AbusiveChatReportRequest): 21 + 24 + 1
     * characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AbusiveChatReportRequest")
        append(')')
    }
}
