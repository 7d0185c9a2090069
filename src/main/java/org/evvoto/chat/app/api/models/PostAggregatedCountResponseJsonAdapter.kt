/*
 * Converts PostAggregatedCountResponse to and from a JSON object with one optional count key,
 * using Moshi's nullable Long adapter. fromJson records in mask0 whether count appeared. It then
 * picks the primary constructor or the reflected default-argument constructor, which is cached in
 * constructorRef after the first lookup.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PostAggregatedCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostAggregatedCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val nullableLongAdapter: JsonAdapter<kotlin.Long?> =
        moshi.adapter(kotlin.Long::class.javaObjectType, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<PostAggregatedCountResponse>? = null

    override fun toString(): String = CommonHelpers.newStringWithCapacity(49, "GeneratedJsonAdapter(PostAggregatedCountResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): PostAggregatedCountResponse {
        var count: kotlin.Long? = null
        // Bit 0 stands for count; reading the key clears it, so -1 and ~1 gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = nullableLongAdapter.fromJson(reader)
                    // Clears the default-value bit of "count" (first constructor parameter)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // Both branches yield a null count when the key is absent or JSON null; only the
        // construction path differs.
        if (mask0 == -2) {
            return PostAggregatedCountResponse(
                count = count
            )
        } else {
            // Looked up by parameter types (boxed Long, mask int, marker) on the first
            // absent-count parse and reused afterwards.
            val localConstructor = constructorRef ?:
            PostAggregatedCountResponse::class.java.getDeclaredConstructor(
                    kotlin.Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                count,
                mask0,
                null)
        }
    }

    /**
     * count is written even when null; the writer's serializeNulls setting decides whether that
     * pair appears.
     */
    override fun toJson(writer: JsonWriter, value_: PostAggregatedCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        nullableLongAdapter.toJson(writer, value_.count)

        writer.endObject()
    }
}
