/*
 * Converts between JSON objects and Page instances for Moshi, and decodes each content entry as a
 * generic string-keyed map. Ten wire names are matched by position against the options table, and
 * each one goes to one of five nested adapters built from the Moshi instance at construction.
 * fromJson records in a bit mask which keys arrived, then builds the result either with the
 * ordinary constructor or with a reflective defaults constructor that is cached after its first
 * use. toJson writes all ten keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Page>() {
    /**
     * Index order here is the contract with fromJson: selectName returns the position of the
     * matched name, so branch n handles index n and clears bit n of the mask. Reordering or
     * inserting names means changing the branches and bits to match.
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
     * Content elements use Moshi's standard handling of untyped values, so inside each map every
     * JSON number becomes a Double; for example, 3 reads back as 3.0.
     */
    private val nullableListOfMapOfStringNullableAnyAdapter: JsonAdapter<List<Map<String, Any?>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            ),
            emptySet(),
            "content",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "empty",
        )

    /**
     * One Int adapter serves number, numberOfElements, size and totalPages, just as the Boolean
     * adapter above serves empty, first and last.
     */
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
    private var constructorRef: Constructor<Page>? = null

    override fun fromJson(reader: JsonReader): Page {
        var empty: Boolean? = null
        var first: Boolean? = null
        var last: Boolean? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        var size: Int? = null
        var totalElements: Long? = null
        var totalPages: Int? = null
        var content: List<Map<String, Any?>>? = null
        var sort: Sort? = null

        reader.beginObject()

        // Starts with all bits set and each key read clears its own bit, so a key sent as JSON
        // null still counts as present and passes null instead of a default; a repeated key is
        // read again and the later value wins.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are consumed together with their value, whatever its shape, so
                    // extra fields are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    content = nullableListOfMapOfStringNullableAnyAdapter.fromJson(reader)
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
        // Clearing all ten low bits turns -1 into -1024, so this branch means every key was
        // present and no defaults are needed.
        return if (mask == -1024) {
            Page(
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
            // Otherwise the Kotlin defaults constructor is used: the real parameters, then the Int
            // mask whose set bits pick which arguments take the class's declared defaults, then a
            // null marker. Input holding only content and size gives -1 minus 0x1 minus 0x40,
            // which is -66, so the other eight take defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: Page::class.java.getDeclaredConstructor(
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
     * Whether a null property actually appears in the output depends on the writer's
     * serializeNulls setting; the nested adapters pass nulls through.
     */
    override fun toJson(writer: JsonWriter, value: Page?) {
        // A null Page is refused here; to write null, callers must go through the nullSafe
        // wrapper, which handles it before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfMapOfStringNullableAnyAdapter.toJson(writer, value.content)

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

    override fun toString(): String = "GeneratedJsonAdapter(Page)"
}
