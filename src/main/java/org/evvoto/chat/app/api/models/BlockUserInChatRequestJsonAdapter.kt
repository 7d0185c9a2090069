package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockUserInChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockUserInChatRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chatId"
    )

    /**
     * The boxed Long type makes this adapter accept JSON null instead of throwing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "chatId")

    @Volatile
    private var constructorRef: Constructor<BlockUserInChatRequest>? = null

    override fun fromJson(reader: JsonReader): BlockUserInChatRequest {
        var chatId: Long? = null
        // Every bit starts set. Clearing bit 0 when "chatId" is read leaves -2, which selects the
        // primary constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null and absent both end as a null chatId, but only a present key, even a
                    // null one, takes the plain-constructor path.
                    chatId = nullableLongAdapter.fromJson(reader)
                    // $mask is a 32-bit int, where each bit represents one parameter with a default
                    // value. A set bit means the parameter with that position is missing and needs to
                    // be set to its default value. Here, the only default value is for the "chatId"
                    // parameter at position 0, so the mask is 1 << 0.
                    mask = mask and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            BlockUserInChatRequest(chatId)
        } else {
            // The defaults constructor is cached after the first lookup. The mask tells it which
            // parameters should use their defaults, here only bit 0.
            val localConstructor = constructorRef ?: BlockUserInChatRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Call the synthetic constructor with positional arguments and the default
            val localResult = localConstructor.newInstance(chatId, mask, null)
            localResult
        }
    }

    override fun toJson(writer: JsonWriter, value: BlockUserInChatRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        // With the default JsonWriter settings, a null chatId drops the name as well, so the key
        // is left out rather than written as null.
        nullableLongAdapter.toJson(writer, value.chatId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("BlockUserInChatRequest").append(')')
        }
    }
}
