/*
 * Converts ForwardMessageRequest to and from JSON using one Moshi adapter per field type. fromJson
 * reads keys in any order, skips unknown ones, and records in a bit mask which defaulted fields
 * appeared. When all four defaulted fields are present it calls the constructor directly.
 * Otherwise it reflectively calls the Kotlin synthetic defaults constructor with the mask, so that
 * missing fields take their declared defaults. The lookup for that constructor is cached in
 * constructorRef after the first use.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForwardMessageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForwardMessageRequest>() {

    @Volatile
    private var constructorRef: Constructor<ForwardMessageRequest>? = null

    /**
     * Order matters: selectName returns the position in this list, and fromJson maps positions 0
     * to 5 onto these fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("parentId", "senderId", "chatroomIds", "encrypted",
            "timeForwarded", "userIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "parentId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "senderId")

    /**
     * Shared by chatroomIds and userIds; the element type is the boxed Integer because generic
     * lists cannot hold primitive ints.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            setOf(), "chatroomIds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(), "encrypted")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, setOf(), "timeForwarded")

    override fun fromJson(reader: JsonReader): ForwardMessageRequest {
        var parentId: String? = null
        var senderId: Int? = null
        var chatroomIds: List<Int>? = null
        var encrypted: Boolean? = null
        var timeForwarded: Long? = null
        var userIds: List<Int>? = null
        // Bits cleared here mark defaulted parameters that were present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parentId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("parentId", "parentId", reader)

                // A JSON null here throws immediately, since senderId is a non-null Int.
                1 -> senderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
                        "senderId", reader)

                2 -> {
                    // An explicit null is accepted and still clears the bit, so a present null and
                    // an absent key are told apart.
                    chatroomIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    encrypted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    timeForwarded = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    userIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 2, 3, 4 and 5 (values 4, 8, 16, 32, total 60) turns -1 into -1 and not 60,
        // which is -61. Only then were all four defaulted keys seen.
        if (mask0 == -61) {
            // All parameters with defaults are set, invoke the constructor directly
            return ForwardMessageRequest(
                    parentId = parentId ?: throw Util.missingProperty("parentId", "parentId",
                            reader),
                    senderId = senderId ?: throw Util.missingProperty("senderId", "senderId",
                            reader),
                    chatroomIds = chatroomIds,
                    encrypted = encrypted,
                    timeForwarded = timeForwarded,
                    userIds = userIds
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ForwardMessageRequest> = this.constructorRef
                    ?: ForwardMessageRequest::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaObjectType,
                            Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's signature: the six fields, then the
            // mask, then a null marker. parentId and senderId are still checked first, because
            // they have no defaults.
            return localConstructor.newInstance(
                    parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                    senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
                    chatroomIds,
                    encrypted,
                    timeForwarded,
                    userIds,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null input is rejected; callers wanting null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ForwardMessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("senderId")
        intAdapter.toJson(writer, value_.senderId)
        // Every key is written even when its value is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("chatroomIds")
        nullableListOfIntAdapter.toJson(writer, value_.chatroomIds)
        writer.name("encrypted")
        nullableBooleanAdapter.toJson(writer, value_.encrypted)
        writer.name("timeForwarded")
        nullableLongAdapter.toJson(writer, value_.timeForwarded)
        writer.name("userIds")
        nullableListOfIntAdapter.toJson(writer, value_.userIds)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the result length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ForwardMessageRequest").append(')') }
}
