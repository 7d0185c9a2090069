/*
 * Converts AbusiveChatAggregatedSearchRequest to and from JSON with Moshi. fromJson reads the
 * object once, keeping each known field in a local and recording in a bitmask whether
 * abusiveChatFilter appeared. After the object closes, it checks the four required fields and
 * builds the instance. It uses the ordinary constructor when abusiveChatFilter was present;
 * otherwise it uses a default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes all five fields in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AbusiveChatAggregatedSearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AbusiveChatAggregatedSearchRequest>() {

    /**
     * The order of these names sets the indices that selectName returns, so the when cases 0 to 4
     * must change along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter", "page", "pageSize", "reported", "abusiveChatFilter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "filter")

    /**
     * The same adapter reads and writes page, pageSize and reported.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!, emptySet(), "page")

    private val nullableAbusiveChatFilterEnumAdapter: JsonAdapter<AbusiveChatAggregatedSearchRequest.AbusiveChatFilterEnum?> = moshi.adapter(AbusiveChatAggregatedSearchRequest.AbusiveChatFilterEnum::class.java, emptySet(), "abusiveChatFilter")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, each does the same lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<AbusiveChatAggregatedSearchRequest>? = null

    override fun fromJson(reader: JsonReader): AbusiveChatAggregatedSearchRequest {
        var filter: kotlin.String? = null
        var page: kotlin.Long? = null
        var pageSize: kotlin.Long? = null
        var reported: kotlin.Long? = null
        var abusiveChatFilter: AbusiveChatAggregatedSearchRequest.AbusiveChatFilterEnum? = null
        // All bits start set; bit 4 is cleared only when abusiveChatFilter is read, e.g. -1 and
        // 0xffffffef gives 0xffffffef, which is -17.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull;
                    // an absent field fails later with missingProperty.
                    filter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter", reader)
                }
                1 -> {
                    page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }
                2 -> {
                    pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                }
                3 -> {
                    reported = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reported", "reported", reader)
                }
                4 -> {
                    abusiveChatFilter = nullableAbusiveChatFilterEnumAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of exactly -17 means the optional field was given, so the plain constructor can
        // take every value directly.
        return if (mask0 == 0xffffffef.toInt()) {
            AbusiveChatAggregatedSearchRequest(
                filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                reported = reported ?: throw Util.missingProperty("reported", "reported", reader),
                abusiveChatFilter = abusiveChatFilter
            )
        } else {
            val localConstructorRef = constructorRef
            // This looks up the synthetic constructor that takes the five properties plus an Int
            // mask and a marker, then caches it for later calls.
            val constructorRef = localConstructorRef ?: AbusiveChatAggregatedSearchRequest::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.Long::class.javaPrimitiveType, kotlin.Long::class.javaPrimitiveType, kotlin.Long::class.javaPrimitiveType, AbusiveChatAggregatedSearchRequest.AbusiveChatFilterEnum::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val localConstructor = constructorRef

            // mask0 stays -1 here, so the constructor applies the default for abusiveChatFilter;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                filter ?: throw Util.missingProperty("filter", "filter", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                reported ?: throw Util.missingProperty("reported", "reported", reader),
                abusiveChatFilter,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AbusiveChatAggregatedSearchRequest?) {
        if (value == null) {
            // Null values are rejected; the message points to nullSafe() for writing null.
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filter")
        stringAdapter.toJson(writer, value.filter)
        writer.name("page")
        longAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        longAdapter.toJson(writer, value.pageSize)
        writer.name("reported")
        longAdapter.toJson(writer, value.reported)
        writer.name("abusiveChatFilter")
        // The enum is written even when null, so the output always has five keys.
        nullableAbusiveChatFilterEnumAdapter.toJson(writer, value.abusiveChatFilter)
        writer.endObject()
    }

    /**
     * 56 is only the starting buffer capacity.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AbusiveChatAggregatedSearchRequest").append(')')
    }
}
