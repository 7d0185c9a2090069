/*
 * Converts PostAggregatedRequest to and from a JSON object with four keys. fromJson accepts keys
 * in any order and reads them into nullable locals. It rejects a JSON null for the three required
 * fields at once, rejects missing required keys after the object ends, and notes in mask0 whether
 * filter appeared. That note decides between the primary constructor and the Kotlin
 * default-argument constructor, which is looked up once by reflection and kept in constructorRef.
 * toJson writes all four keys in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PostAggregatedRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostAggregatedRequest>() {
    /**
     * selectName returns the index in this list (0 feedFilter, 1 page, 2 pageSize, 3 filter) or -1
     * for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("feedFilter", "page", "pageSize", "filter")

    private val feedFilterEnumAdapter: JsonAdapter<PostAggregatedRequest.FeedFilterEnum> =
        moshi.adapter(PostAggregatedRequest.FeedFilterEnum::class.java, emptySet(), "feedFilter")

    /**
     * One non-null Long adapter serves both page and pageSize.
     */
    private val longAdapter: JsonAdapter<kotlin.Long> =
        moshi.adapter(kotlin.Long::class.java, emptySet(), "page")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filter")

    @Volatile
    private var constructorRef: Constructor<PostAggregatedRequest>? = null

    override fun toString(): String = CommonHelpers.newStringWithCapacity(43, "GeneratedJsonAdapter(PostAggregatedRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): PostAggregatedRequest {
        var feedFilter: PostAggregatedRequest.FeedFilterEnum? = null
        // The locals stay null until their key is read, which is how missing required keys are
        // detected after endObject.
        var page: kotlin.Long? = null
        var pageSize: kotlin.Long? = null
        var filter: String? = null
        // Bit 3 (value 8) belongs to filter; parameters 0 to 2 have no defaults, so their bits are
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are ignored; a repeated known key overwrites the earlier value.
                    reader.skipValue()
                }
                0 -> {
                    feedFilter = feedFilterEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedFilter", "feedFilter", reader)
                }
                1 -> {
                    page = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page", "page", reader)
                }
                2 -> {
                    pageSize = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                }
                3 -> {
                    filter = nullableStringAdapter.fromJson(reader)
                    // Clears the default-value bit of "filter" (fourth constructor parameter)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -1 and ~8 gives -9, meaning filter was present; missing required fields still throw,
        // checked in the order feedFilter, page, pageSize.
        if (mask0 == -9) {
            return PostAggregatedRequest(
                feedFilter = if (feedFilter != null) {
                    feedFilter
                } else {
                    throw Util.missingProperty("feedFilter", "feedFilter", reader)
                },
                page = if (page != null) {
                    page
                } else {
                    throw Util.missingProperty("page", "page", reader)
                },
                pageSize = if (pageSize != null) {
                    pageSize
                } else {
                    throw Util.missingProperty("pageSize", "pageSize", reader)
                },
                filter = filter
            )
        } else {
            // The parameter types must match the default-argument constructor exactly: page and
            // pageSize as primitive long, then the mask int and the marker.
            val localConstructor = constructorRef ?:
            PostAggregatedRequest::class.java.getDeclaredConstructor(
                    PostAggregatedRequest.FeedFilterEnum::class.java,
                    kotlin.Long::class.javaPrimitiveType,
                    kotlin.Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // mask0 is -1 here, so filter takes its default null, and the required fields are
            // checked the same way as on the primary path.
            return localConstructor.newInstance(
                if (feedFilter != null) {
                    feedFilter
                } else {
                    throw Util.missingProperty("feedFilter", "feedFilter", reader)
                },
                if (page != null) {
                    page
                } else {
                    throw Util.missingProperty("page", "page", reader)
                },
                if (pageSize != null) {
                    pageSize
                } else {
                    throw Util.missingProperty("pageSize", "pageSize", reader)
                },
                filter,
                mask0,
                null)
        }
    }

    /**
     * page and pageSize are always written as numbers; filter may be written as null, subject to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostAggregatedRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feedFilter")
        feedFilterEnumAdapter.toJson(writer, value_.feedFilter)

        writer.name("page")
        longAdapter.toJson(writer, value_.page)

        writer.name("pageSize")
        longAdapter.toJson(writer, value_.pageSize)

        writer.name("filter")
        nullableStringAdapter.toJson(writer, value_.filter)

        writer.endObject()
    }
}
