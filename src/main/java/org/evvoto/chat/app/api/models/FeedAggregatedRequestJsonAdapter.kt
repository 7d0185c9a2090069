/*
 * Converts FeedAggregatedRequest to and from a JSON object with Moshi, passing each field to an
 * adapter for its type. fromJson accepts keys in any order and skips unknown ones. It records in
 * an int mask whether the optional "filter" key appeared, and that mask picks either the plain
 * constructor or Kotlin's default-arguments constructor. The second constructor is found by
 * reflection and cached in constructorRef. toJson rejects a null request and writes the four keys
 * in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedAggregatedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedAggregatedRequest>() {
    /**
     * selectName returns a key's position in this list, so the order must match the cases 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedFilter", "page", "pageSize", "filter")

    private val feedFilterEnumAdapter: JsonAdapter<FeedAggregatedRequest.FeedFilterEnum> =
        moshi.adapter(FeedAggregatedRequest.FeedFilterEnum::class.java, emptySet(), "feedFilter")

    /**
     * This primitive long adapter serves both "page" and "pageSize".
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "page")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filter")

    @Volatile
    private var constructorRef: Constructor<FeedAggregatedRequest>? = null

    override fun fromJson(reader: JsonReader): FeedAggregatedRequest {
        reader.beginObject()
        var feedFilter: FeedAggregatedRequest.FeedFilterEnum? = null
        var page: Long? = null
        var pageSize: Long? = null
        var filter: String? = null
        // With all bits set, every field with a default would take it; only bit 3, for filter, is
        // ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required field fails here through unexpectedNull; an absent
                // key fails after the loop through missingProperty.
                0 ->
                    feedFilter =
                        feedFilterEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "feedFilter",
                            "feedFilter",
                            reader,
                        )

                1 ->
                    page =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "page",
                            "page",
                            reader,
                        )

                2 ->
                    pageSize =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pageSize",
                            "pageSize",
                            reader,
                        )

                3 -> {
                    // A JSON null is accepted and stored as null.
                    filter = nullableStringAdapter.fromJson(reader)
                    // "filter" was present, so its default must not be applied
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 (value 8) cleared is -9, so this branch runs only when "filter" was
        // present and no default is needed.
        if (mask == -9) {
            return FeedAggregatedRequest(
                feedFilter = feedFilter ?: throw Util.missingProperty("feedFilter", "feedFilter", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                filter = filter,
            )
        } else {
            // The trailing Int and marker parameters carry the mask for Kotlin's default-arguments
            // constructor; with bit 3 still set, filter gets its declared default.
            val localConstructor: Constructor<FeedAggregatedRequest> =
                this.constructorRef ?: FeedAggregatedRequest::class.java.getDeclaredConstructor(
                    FeedAggregatedRequest.FeedFilterEnum::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker slot.
            return localConstructor.newInstance(
                feedFilter ?: throw Util.missingProperty("feedFilter", "feedFilter", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                filter,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedAggregatedRequest?) {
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
        // The name is written even for a null filter; whether the pair appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }

    /**
     * 43 is the length of the label literal.
     */
    override fun toString(): String =
        CommonHelpers.newStringWithCapacity(
            43,
            "GeneratedJsonAdapter(FeedAggregatedRequest)",
            "toString(...)",
        )
}
