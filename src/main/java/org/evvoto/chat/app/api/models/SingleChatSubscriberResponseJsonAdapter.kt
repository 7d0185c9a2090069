/*
 * Reads and writes SingleChatSubscriberResponse JSON through Moshi's streaming API. The nested
 * other object is handed to whatever adapter Moshi holds for OtherSingleChatSubscriberResponse.
 * Delegate adapters are resolved once in the constructor, and the Long adapter is shared by chatId
 * and subscriberId. All four properties are optional, unknown keys are skipped, and toJson emits
 * the four names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleChatSubscriberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SingleChatSubscriberResponse>() {
    /**
     * Each index selectName returns is a position in this list, so "other" gives 2 and
     * "subscriberId" gives 3. The branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blocked", "chatId", "other", "subscriberId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "blocked")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "chatId")

    /**
     * This delegate reads and writes the nested object in full, so the reader has consumed the
     * whole other object before the loop moves on to the next key.
     */
    private val nullableOtherSingleChatSubscriberResponseAdapter: JsonAdapter<OtherSingleChatSubscriberResponse?> =
        moshi.adapter(OtherSingleChatSubscriberResponse::class.java, emptySet(), "other")

    override fun toString(): String = "GeneratedJsonAdapter(SingleChatSubscriberResponse)"

    override fun fromJson(reader: JsonReader): SingleChatSubscriberResponse {
        var blocked: Boolean? = null
        var chatId: Long? = null
        var other: OtherSingleChatSubscriberResponse? = null
        var subscriberId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blocked = nullableBooleanAdapter.fromJson(reader)
                1 -> chatId = nullableLongAdapter.fromJson(reader)
                2 -> other = nullableOtherSingleChatSubscriberResponseAdapter.fromJson(reader)
                3 -> subscriberId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object missing chatId or subscriberId still parses, with those fields left null, so
        // any code reading them must handle null ids.
        return SingleChatSubscriberResponse(
            blocked = blocked,
            chatId = chatId,
            other = other,
            subscriberId = subscriberId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleChatSubscriberResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocked")
        nullableBooleanAdapter.toJson(writer, value_.blocked)
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value_.chatId)
        writer.name("other")
        nullableOtherSingleChatSubscriberResponseAdapter.toJson(writer, value_.other)
        writer.name("subscriberId")
        nullableLongAdapter.toJson(writer, value_.subscriberId)
        writer.endObject()
    }
}
