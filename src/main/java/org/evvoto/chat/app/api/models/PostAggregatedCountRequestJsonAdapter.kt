/*
 * Converts PostAggregatedCountRequest to and from a JSON object using Moshi adapters for its two
 * fields. fromJson reads keys into locals and records in mask0 whether filter appeared. It then
 * builds the object through the primary constructor or, when filter is absent, through the Kotlin
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PostAggregatedCountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostAggregatedCountRequest>() {
    /**
     * selectName returns the index in this list (0 for feedFilter, 1 for filter) or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedFilter", "filter")

    private val feedFilterEnumAdapter: JsonAdapter<PostAggregatedCountRequest.FeedFilterEnum> =
        moshi.adapter(PostAggregatedCountRequest.FeedFilterEnum::class.java, emptySet(), "feedFilter")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filter")

    @Volatile
    private var constructorRef: Constructor<PostAggregatedCountRequest>? = null

    override fun toString(): String = CommonHelpers.newStringWithCapacity(48, "GeneratedJsonAdapter(PostAggregatedCountRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): PostAggregatedCountRequest {
        var feedFilter: PostAggregatedCountRequest.FeedFilterEnum? = null
        var filter: String? = null
        // With all bits set, every parameter that has a default takes it; only bit 1 (filter) is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped rather than rejected; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while a missing feedFilter key fails only
                    // after the object ends.
                    feedFilter = feedFilterEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedFilter", "feedFilter", reader)
                }
                1 -> {
                    filter = nullableStringAdapter.fromJson(reader)
                    // Clears the default-value bit of "filter" (second constructor parameter)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so filter was present (possibly as null) and no default is
        // needed.
        if (mask0 == -3) {
            return PostAggregatedCountRequest(
                feedFilter = if (feedFilter != null) {
                    feedFilter
                } else {
                    throw Util.missingProperty("feedFilter", "feedFilter", reader)
                },
                filter = filter
            )
        } else {
            // Reached only when filter was absent; the int and marker parameters are the hidden
            // mask and marker of the default-argument constructor.
            val localConstructor = constructorRef ?:
            PostAggregatedCountRequest::class.java.getDeclaredConstructor(
                    PostAggregatedCountRequest.FeedFilterEnum::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The filter bit is still set, so Kotlin substitutes the default null.
            return localConstructor.newInstance(
                if (feedFilter != null) {
                    feedFilter
                } else {
                    throw Util.missingProperty("feedFilter", "feedFilter", reader)
                },
                filter,
                mask0,
                null)
        }
    }

    /**
     * A null filter goes to the nullable adapter; whether the pair is emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostAggregatedCountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feedFilter")
        feedFilterEnumAdapter.toJson(writer, value_.feedFilter)

        writer.name("filter")
        nullableStringAdapter.toJson(writer, value_.filter)

        writer.endObject()
    }
}
