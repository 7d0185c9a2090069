/*
 * Converts BlockUserChatRequest to and from a JSON object with integer keys abusiveChatId and
 * userId, both required. fromJson accepts the keys in any order and skips unknown ones. It builds
 * the object directly, since no property has a default, so no mask or reflective constructor is
 * involved.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockUserChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockUserChatRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "abusiveChatId",
        "userId"
    )

    /**
     * Shared by both fields since they have the same type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "abusiveChatId")

    override fun fromJson(reader: JsonReader): BlockUserChatRequest {
        var abusiveChatId: Int? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either id throws immediately, naming the field.
                0 -> abusiveChatId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("abusiveChatId", "abusiveChatId", reader)
                1 -> userId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key still missing after the whole object has been read throws here; abusiveChatId is
        // checked before userId.
        return BlockUserChatRequest(
            abusiveChatId = abusiveChatId ?: throw
            Util.missingProperty("abusiveChatId", "abusiveChatId", reader), userId = userId ?: throw
            Util.missingProperty("userId", "userId", reader))
    }

    /**
     * Refuses a null value; both ids are always written, abusiveChatId first, then userId.
     */
    override fun toJson(writer: JsonWriter, value: BlockUserChatRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abusiveChatId")
        intAdapter.toJson(writer, value.abusiveChatId)
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("BlockUserChatRequest").append(')')
        }
    }
}
