/*
 * Converts PostAggregatedContributionRequest to and from JSON. fromJson reads keys in any order
 * and checks the required page and pageSize with null tests. It tracks the optional contributorId
 * and filter in a bitmask. If both optional keys appeared, the constructor is called directly;
 * otherwise a cached reflective defaults constructor receives the mask. On either path a missing
 * page or pageSize fails with missingProperty before construction. toJson writes all four keys in
 * a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostAggregatedContributionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostAggregatedContributionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "contributorId",
            "filter")

    /**
     * A primitive long adapter shared by page and pageSize.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "page")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "contributorId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "filter")

    @Volatile
    private var constructorRef: Constructor<PostAggregatedContributionRequest>? = null

    override fun toString(): String {
        return CommonHelpers.newStringWithCapacity(55, "GeneratedJsonAdapter(PostAggregatedContributionRequest)",
                "toString(...)")
    }

    override fun fromJson(reader: JsonReader): PostAggregatedContributionRequest {
        var index = -1
        var page: Long? = null
        var pageSize: Long? = null
        var contributorId: Int? = null
        var filter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The required fields clear no mask bit, and a null result from the adapter throws
                // unexpectedNull naming the field.
                0 -> page = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> pageSize = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                2 -> {
                    contributorId = nullableIntAdapter.fromJson(reader)
                    // contributorId is option index 2 and so owns bit 0x04; filter at index 3 owns
                    // 0x08.
                    index = index and 0x04.inv()
                }
                3 -> {
                    filter = nullableStringAdapter.fromJson(reader)
                    index = index and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 0x04 and 0x08 cleared, meaning both optional keys were
        // present. Example: {"page":1,"pageSize":20} keeps index at -1, so the reflective branch
        // runs and contributorId and filter take their null defaults.
        if (index == 0xfffffff3.toInt()) {
            return PostAggregatedContributionRequest(
                    page = page ?: throw Util.missingProperty("page", "page", reader),
                    pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                    contributorId = contributorId,
                    filter = filter
            )
        } else {
            // The defaults constructor takes primitive longs for page and pageSize, then the two
            // optional values, then the mask and a marker passed as null.
            val localConstructorRef = this.constructorRef ?:
            PostAggregatedContributionRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            // The null checks for page and pageSize are repeated here because this branch does not
            // pass through the direct call above.
            return localConstructorRef.newInstance(
                    page ?: throw Util.missingProperty("page", "page", reader),
                    pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                    contributorId, filter, index, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PostAggregatedContributionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        longAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        longAdapter.toJson(writer, value.pageSize)
        writer.name("contributorId")
        nullableIntAdapter.toJson(writer, value.contributorId)
        writer.name("filter")
        nullableStringAdapter.toJson(writer, value.filter)
        writer.endObject()
    }
}
