/*
 * Converts FeedsAggregatedCountRequest to and from a JSON object with the keys feedFilter and
 * filter, using Moshi. Writing always emits both keys through adapters fetched from the Moshi
 * instance. Reading collects both values, then builds the object directly or, when filter was
 * absent, through Kotlin's default-argument constructor found by reflection and cached in
 * constructorRef.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedsAggregatedCountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedsAggregatedCountRequest>() {
    /**
     * selectName returns 0 for feedFilter, 1 for filter and -1 for any other key, so this order
     * must match the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedFilter", "filter")

    private val feedFilterEnumAdapter: JsonAdapter<FeedsAggregatedCountRequest.FeedFilterEnum> =
        moshi.adapter(FeedsAggregatedCountRequest.FeedFilterEnum::class.java, emptySet(), "feedFilter")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filter")

    /**
     * Filled on first reflective use and reused afterwards; a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeedsAggregatedCountRequest>? = null

    override fun toJson(writer: JsonWriter, value: FeedsAggregatedCountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feedFilter")
        feedFilterEnumAdapter.toJson(writer, value.feedFilter)
        writer.name("filter")
        nullableStringAdapter.toJson(writer, value.filter)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FeedsAggregatedCountRequest {
        // Bit 1 starts set and is cleared only when a filter key is read, even one holding null.
        // {"feedFilter":…,"filter":null} ends at 0xfffffffd and takes the direct constructor with
        // filter null; with no filter key the mask stays -1, so the reflective path lets the
        // constructor apply filter's default.
        var mask0 = -1
        reader.beginObject()

        var feedFilter: FeedsAggregatedCountRequest.FeedFilterEnum? = null
        var filter: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws instead of storing null; a repeated key overwrites the
                // earlier value.
                0 -> feedFilter =
                    feedFilterEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedFilter", "feedFilter",
                        reader
                    )
                1 -> {
                    filter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeedsAggregatedCountRequest(
                feedFilter = feedFilter ?: throw Util.missingProperty("feedFilter", "feedFilter", reader),
                filter = filter
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?: FeedsAggregatedCountRequest::class.java.getDeclaredConstructor(
                FeedsAggregatedCountRequest.FeedFilterEnum::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Both paths throw if feedFilter never appeared, because its case never touches the
            // mask. The final null fills the marker parameter.
            return constructor.newInstance(
                feedFilter ?: throw Util.missingProperty("feedFilter", "feedFilter", reader),
                filter,
                mask0,
                null
            )
        }
    }

    /**
     * 49 is the exact length of the result: 20 + 1 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter")
        append('(')
        append("FeedsAggregatedCountRequest")
        append(')')
    }
}
