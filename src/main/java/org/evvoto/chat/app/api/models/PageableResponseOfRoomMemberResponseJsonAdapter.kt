/*
 * Converts between JSON objects and PageableResponseOfRoomMemberResponse, a page of
 * RoomMemberResponse items with paging counters and a sort list of Order. fromJson matches each
 * key against options and hands its value to a delegate adapter that is resolved once from the
 * Moshi instance. It also records in a bitmask which of the nine fields appeared. When all nine
 * appeared it calls the constructor directly; otherwise it uses a cached reflective constructor
 * that takes the mask, so absent fields get their declared defaults. toJson writes all nine fields
 * in a fixed order through the same delegates.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageableResponseOfRoomMemberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PageableResponseOfRoomMemberResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns, from 0 for content to 8 for
     * totalPages, and each index owns bit 1 shl index in the mask used by fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "first", "last",
            "number", "numberOfElements", "size", "sort", "totalElements", "totalPages")

    private val nullableListOfRoomMemberResponseAdapter: JsonAdapter<List<RoomMemberResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RoomMemberResponse::class.java),
            emptySet(), "content")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "first")

    /**
     * One instance is shared by number, numberOfElements, size and totalPages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "number")

    private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
            "sort")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "totalElements")

    /**
     * Lazily filled cache of the defaults constructor. It is volatile so that a reference stored
     * by one thread is seen by others; concurrent first calls may each look it up, and the last
     * store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PageableResponseOfRoomMemberResponse>? = null

    override fun toString(): String {
        return CommonHelpers.newStringWithCapacity(58, "GeneratedJsonAdapter(PageableResponseOfRoomMemberResponse)",
                "toString(...)")
    }

    override fun fromJson(reader: JsonReader): PageableResponseOfRoomMemberResponse {
        // Starts with every bit set, and each field seen clears its bit, so a bit still set means
        // that field was absent and takes its default. A key given with a JSON null still clears
        // its bit, so the explicit null is kept instead of the default.
        var index = -1
        var content: List<RoomMemberResponse>? = null
        var first: Boolean? = null
        var last: Boolean? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        var size: Int? = null
        var sort: List<Order>? = null
        var totalElements: Long? = null
        var totalPages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableListOfRoomMemberResponseAdapter.fromJson(reader)
                    index = index and 0x01.inv()
                }
                1 -> {
                    first = nullableBooleanAdapter.fromJson(reader)
                    index = index and 0x02.inv()
                }
                2 -> {
                    last = nullableBooleanAdapter.fromJson(reader)
                    index = index and 0x04.inv()
                }
                3 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    index = index and 0x08.inv()
                }
                4 -> {
                    numberOfElements = nullableIntAdapter.fromJson(reader)
                    index = index and 0x10.inv()
                }
                5 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    index = index and 0x20.inv()
                }
                6 -> {
                    sort = nullableListOfOrderAdapter.fromJson(reader)
                    index = index and 0x40.inv()
                }
                7 -> {
                    totalElements = nullableLongAdapter.fromJson(reader)
                    index = index and 0x80.inv()
                }
                8 -> {
                    totalPages = nullableIntAdapter.fromJson(reader)
                    index = index and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine fields appeared.
        // Example: a body with only content and number leaves index at 0xfffffff6, so the
        // reflective branch runs and the other seven fields take their defaults.
        if (index == 0xfffffe00.toInt()) {
            return PageableResponseOfRoomMemberResponse(
                    content = content,
                    first = first,
                    last = last,
                    number = number,
                    numberOfElements = numberOfElements,
                    size = size,
                    sort = sort,
                    totalElements = totalElements,
                    totalPages = totalPages
            )
        } else {
            // Kotlin's defaults constructor takes the nine arguments, then the Int mask, then a
            // marker argument passed as null; each set mask bit makes it substitute the declared
            // default for that argument.
            val localConstructorRef = this.constructorRef ?:
            PageableResponseOfRoomMemberResponse::class.java.getDeclaredConstructor(List::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(content, first, last, number, numberOfElements,
                    size, sort, totalElements, totalPages, index, null)
        }
    }

    /**
     * Fields are written even when null. Whether a null pair actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PageableResponseOfRoomMemberResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfRoomMemberResponseAdapter.toJson(writer, value.content)
        writer.name("first")
        nullableBooleanAdapter.toJson(writer, value.first)
        writer.name("last")
        nullableBooleanAdapter.toJson(writer, value.last)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value.number)
        writer.name("numberOfElements")
        nullableIntAdapter.toJson(writer, value.numberOfElements)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.name("sort")
        nullableListOfOrderAdapter.toJson(writer, value.sort)
        writer.name("totalElements")
        nullableLongAdapter.toJson(writer, value.totalElements)
        writer.name("totalPages")
        nullableIntAdapter.toJson(writer, value.totalPages)
        writer.endObject()
    }
}
