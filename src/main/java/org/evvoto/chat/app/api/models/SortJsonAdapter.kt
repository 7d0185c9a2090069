/*
 * Converts Sort to and from a JSON object with Moshi. fromJson walks the object's keys, matches
 * each one against options by index and reads the matched values through one shared nullable
 * Boolean adapter; any key that never appears leaves its field null. toJson writes the three keys
 * in a fixed order, so the reader or writer must already be positioned at that one object.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SortJsonAdapter(moshi: Moshi) : JsonAdapter<Sort>() {
    /**
     * The position of each name here is the index fromJson matches on, so reordering this list
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("empty", "sorted", "unsorted")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "empty")

    override fun toString(): String = "GeneratedJsonAdapter(Sort)"

    override fun fromJson(reader: JsonReader): Sort {
        var empty: Boolean? = null
        var sorted: Boolean? = null
        var unsorted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key makes selectName return -1 without consuming the name, so the name
            // and its value are skipped by hand; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> empty = nullableBooleanAdapter.fromJson(reader)
                1 -> sorted = nullableBooleanAdapter.fromJson(reader)
                2 -> unsorted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sort(
            empty = empty,
            sorted = sorted,
            unsorted = unsorted
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sort?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("empty")
        nullableBooleanAdapter.toJson(writer, value_.empty)
        writer.name("sorted")
        nullableBooleanAdapter.toJson(writer, value_.sorted)
        writer.name("unsorted")
        nullableBooleanAdapter.toJson(writer, value_.unsorted)
        writer.endObject()
    }
}
