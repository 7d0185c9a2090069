/*
 * Converts ChatDeliverRequest to and from JSON, with each field handled by a Moshi adapter
 * obtained once in the constructor. Reading accepts keys in any order and skips unknown ones. It
 * then builds the object directly, or through the reflective default-argument constructor when
 * markAsRead was absent, so the declared default applies. Writing always emits both keys in a
 * fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ChatDeliverRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChatDeliverRequest>() {

    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson match
     * on those numbers, so the order must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatIds", "markAsRead")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "chatIds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "markAsRead")

    /**
     * Filled on the first reflective lookup so that later reads skip it; volatile so a value
     * stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ChatDeliverRequest>? = null

    override fun fromJson(reader: JsonReader): ChatDeliverRequest {
        var chatIds: List<Long>? = null
        var markAsRead: Boolean? = null

        reader.beginObject()
        // Default-argument mask: a set bit means the matching parameter takes its default. Bit 1
        // (value 2) stands for markAsRead, so clearing it from -1 gives -3.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chatIds = listOfLongAdapter.fromJson(reader) ?: throw unexpectedNull("chatIds", "chatIds", reader)
                1 -> {
                    markAsRead = nullableBooleanAdapter.fromJson(reader)
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"chatIds":[1]} leaves mask at -1 and takes the reflective path, while
        // {"chatIds":[1],"markAsRead":true} gives -3 and calls the constructor directly.
        if (mask == -3) {
            return ChatDeliverRequest(
                chatIds = chatIds ?: throw missingProperty("chatIds", "chatIds", reader),
                markAsRead = markAsRead
            )
        }

        @Suppress("UNCHECKED_CAST")
        val constructor = constructorRef ?: ChatDeliverRequest::class.java.getDeclaredConstructor(
            List::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The arguments are the two properties, then the mask, then null for the marker parameter.
        // A missing chatIds throws before the constructor is invoked.
        return constructor.newInstance(
            chatIds ?: throw missingProperty("chatIds", "chatIds", reader),
            markAsRead,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatDeliverRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("chatIds")
        listOfLongAdapter.toJson(writer, value.chatIds)
        writer.name("markAsRead")
        nullableBooleanAdapter.toJson(writer, value.markAsRead)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ChatDeliverRequest").append(')') }
}
