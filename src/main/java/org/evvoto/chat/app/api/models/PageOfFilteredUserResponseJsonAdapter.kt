/*
 * Reads and writes PageOfFilteredUserResponse objects for Moshi, and decodes content as a typed
 * list through the adapter Moshi resolves for FilteredUserResponse. The options table fixes the
 * positions of ten wire names. fromJson walks the object once, hands each recognized value to a
 * nested adapter and clears that key's bit in a mask. It then uses the plain constructor when all
 * ten bits are cleared and a cached reflective defaults constructor otherwise. toJson emits the
 * ten keys in table order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageOfFilteredUserResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PageOfFilteredUserResponse>() {
    /**
     * Positions matter: selectName yields these indices, branch n in fromJson handles index n and
     * clears bit n, and toJson writes the names in this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "content",
            "empty",
            "first",
            "last",
            "number",
            "numberOfElements",
            "size",
            "sort",
            "totalElements",
            "totalPages",
        )

    /**
     * Unlike Page's list of maps, each element here is decoded by whatever adapter Moshi resolves
     * for FilteredUserResponse, so the element fields come out typed.
     */
    private val nullableListOfFilteredUserResponseAdapter: JsonAdapter<List<FilteredUserResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilteredUserResponse::class.java,
            ),
            emptySet(),
            "content",
        )

    /**
     * Shared by empty, first and last; the Int adapter below likewise serves number,
     * numberOfElements, size and totalPages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "empty",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "number",
        )

    private val nullableSortAdapter: JsonAdapter<Sort?> =
        moshi.adapter(Sort::class.java, emptySet(), "sort")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "totalElements",
        )

    @Volatile
    private var constructorRef: Constructor<PageOfFilteredUserResponse>? = null

    override fun fromJson(reader: JsonReader): PageOfFilteredUserResponse {
        var empty: Boolean? = null
        var first: Boolean? = null
        var last: Boolean? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        var size: Int? = null
        var totalElements: Long? = null
        var totalPages: Int? = null
        var content: List<FilteredUserResponse>? = null
        var sort: Sort? = null

        reader.beginObject()

        // Every bit starts set, meaning "use default"; reading a key, even one whose value is JSON
        // null, clears its bit, so an explicit null is passed as null rather than replaced.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name missing from the options table is skipped along with its entire
                    // value, nested or not, so unknown fields never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    content = nullableListOfFilteredUserResponseAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    empty = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    first = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    last = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    numberOfElements = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    sort = nullableSortAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    totalElements = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    totalPages = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -1 with its low ten bits cleared equals -1024; reaching it means all ten keys were read,
        // so the primary constructor can take every value directly.
        return if (mask == -1024) {
            PageOfFilteredUserResponse(
                content = content,
                empty = empty,
                first = first,
                last = last,
                number = number,
                numberOfElements = numberOfElements,
                size = size,
                sort = sort,
                totalElements = totalElements,
                totalPages = totalPages,
            )
        } else {
            // The defaults constructor takes the ten values, the mask and a null marker, and fills
            // each property whose bit is still set with its declared default, which is null here.
            // For example, JSON with only number, size and totalElements leaves -1 minus 0x10,
            // 0x40 and 0x100, which is -337, so the other seven properties become null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: PageOfFilteredUserResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Sort::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                content,
                empty,
                first,
                last,
                number,
                numberOfElements,
                size,
                sort,
                totalElements,
                totalPages,
                mask,
                null,
            )
        }
    }

    /**
     * Each of the ten properties is written whether set or not; a null one is dropped or written
     * as null depending on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PageOfFilteredUserResponse?,
    ) {
        // A null object is rejected outright; nullSafe must wrap this adapter wherever a null
        // response has to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfFilteredUserResponseAdapter.toJson(writer, value.content)

        writer.name("empty")
        nullableBooleanAdapter.toJson(writer, value.empty)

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
        nullableSortAdapter.toJson(writer, value.sort)

        writer.name("totalElements")
        nullableLongAdapter.toJson(writer, value.totalElements)

        writer.name("totalPages")
        nullableIntAdapter.toJson(writer, value.totalPages)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageOfFilteredUserResponse)"
}
