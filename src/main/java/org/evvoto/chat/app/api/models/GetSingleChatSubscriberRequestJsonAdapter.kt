/*
 * Reads and writes GetSingleChatSubscriberRequest as a JSON object with one optional "chatId".
 * fromJson records in a bitmask whether chatId was seen. It then calls the plain constructor, or,
 * when chatId was absent, a defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson always writes the chatId name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSingleChatSubscriberRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSingleChatSubscriberRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chatId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "chatId")

    /**
     * Cached reflective constructor. It is volatile so a value set by one thread is seen by
     * others, and a race only means the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetSingleChatSubscriberRequest>? = null

    override fun fromJson(reader: JsonReader): GetSingleChatSubscriberRequest {
        var chatId: Long? = null
        // All bits set means every parameter still uses its default, and reading chatId clears bit
        // 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chatId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"chatId":5} turns -1 into 0xfffffffe, so the direct constructor runs. {}
        // leaves -1, so the reflective path is taken and bit 0 tells it to use chatId's default.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetSingleChatSubscriberRequest(
                chatId = chatId,
            )
        } else {
            val localConstructor: Constructor<GetSingleChatSubscriberRequest> =
                this.constructorRef ?: GetSingleChatSubscriberRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                chatId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetSingleChatSubscriberRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value.chatId)
        writer.endObject()
    }


    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("GetSingleChatSubscriberRequest").append(')')
        }
    }
}
