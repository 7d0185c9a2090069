/*
 * Converts OtherSingleChatSubscriberResponse to and from JSON using the keys blocked, chatId and
 * subscriberId. fromJson records in a bitmask which keys were present, then chooses between the
 * plain constructor and one that applies defaults. toJson always writes all three keys in the same
 * order. One Long adapter serves both id fields, and the reflective constructor handle is cached
 * after its first use.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtherSingleChatSubscriberResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtherSingleChatSubscriberResponse>() {
    /**
     * The position of each name here is what selectName returns, and it must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blocked", "chatId",
        "subscriberId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "blocked")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "chatId")

    /**
     * This is filled lazily, the first time a key is missing. Volatile publishes the handle to
     * other threads, and a concurrent first lookup only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<OtherSingleChatSubscriberResponse>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OtherSingleChatSubscriberResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OtherSingleChatSubscriberResponse {
        var blocked: Boolean? = null
        var chatId: Long? = null
        var subscriberId: Long? = null
        // All bits start set. Bits 0x1, 0x2 and 0x4 are cleared as blocked, chatId and
        // subscriberId are read, and this happens even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    blocked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    chatId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    subscriberId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor suffices
        return if (mask0 == 0xfffffff8.toInt()) {
            OtherSingleChatSubscriberResponse(
                blocked = blocked,
                chatId = chatId,
                subscriberId = subscriberId
            )
        } else {
            // Missing properties: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<OtherSingleChatSubscriberResponse> =
                this.constructorRef ?: OtherSingleChatSubscriberResponse::class.java.
                    getDeclaredConstructor(
                    Boolean::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                        also { this.constructorRef = it }
            // The remaining mask tells the constructor which parameters take their defaults, and
            // the final null fills the marker parameter.
            localConstructor.newInstance(
                blocked,
                chatId,
                subscriberId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OtherSingleChatSubscriberResponse?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocked")
        nullableBooleanAdapter.toJson(writer, value_.blocked)
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value_.chatId)
        writer.name("subscriberId")
        nullableLongAdapter.toJson(writer, value_.subscriberId)
        writer.endObject()
    }
}
