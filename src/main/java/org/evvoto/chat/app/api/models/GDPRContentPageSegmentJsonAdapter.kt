/*
 * Converts GDPRContentPageSegment to and from a JSON object with four optional keys, delegating
 * each value to a nullable String or Int adapter obtained from Moshi. fromJson matches each key to
 * its position in options and clears one bit of a mask for every key it sees. If all four keys are
 * present, it calls the normal constructor. Otherwise it calls a reflective defaults constructor
 * that is looked up once and cached in constructorRef. toJson writes all four keys in a fixed
 * order, writing null values too.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GDPRContentPageSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<GDPRContentPageSegment>() {

    /**
     * The indices 0 to 3 here are the branch numbers in fromJson and set which mask bit each key
     * clears, so reordering these names means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content", "segmentIconName", "segmentNumber", "segmentTitle"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(), "content"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(), "segmentNumber"
        )

    /**
     * Marked volatile so a constructor found by one thread is seen by others; if two threads race,
     * the lookup just happens twice.
     */
    @Volatile
    private var constructorRef: Constructor<GDPRContentPageSegment>? = null

    override fun fromJson(reader: JsonReader): GDPRContentPageSegment {
        reader.beginObject()

        var content: String? = null
        var segmentIconName: String? = null
        var segmentNumber: Int? = null
        var segmentTitle: String? = null
        // Starts as all ones; each key read clears its bit (content 1, segmentIconName 2,
        // segmentNumber 4, segmentTitle 8), and bits still set mark the fields that take their
        // Kotlin default. An explicit JSON null still clears the bit, giving null rather than the
        // default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    segmentIconName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    segmentNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    segmentTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Equals 0xfffffff0 only when all four low bits are cleared. For example, with only
        // content and segmentNumber present, the mask is -1 with bits 1 and 4 cleared, which is
        // 0xfffffffa, so the defaults path runs.
        return if (mask == (0xfffffff0).toInt()) {
            GDPRContentPageSegment(
                content, segmentIconName, segmentNumber, segmentTitle
            )
        } else {
            val localConstructor: Constructor<GDPRContentPageSegment> = constructorRef
                ?: GDPRContentPageSegment::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The constructor takes the four values, then the mask that picks which ones to
            // default, then a null marker argument.
            localConstructor.newInstance(
                content, segmentIconName, segmentNumber, segmentTitle, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GDPRContentPageSegment?) {
        // Null is rejected here; writing null requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("segmentIconName")
        nullableStringAdapter.toJson(writer, value.segmentIconName)
        writer.name("segmentNumber")
        nullableIntAdapter.toJson(writer, value.segmentNumber)
        writer.name("segmentTitle")
        nullableStringAdapter.toJson(writer, value.segmentTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return CommonHelpers.newStringWithCapacity(
            44, "GeneratedJsonAdapter(GDPRContentPageSegment)", "toString(...)"
        )
    }
}
