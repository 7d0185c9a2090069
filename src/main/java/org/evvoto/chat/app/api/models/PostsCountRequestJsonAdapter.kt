/*
 * Reads and writes PostsCountRequest as a JSON object. fromJson requires spaceId and tracks
 * whether filter appeared in bit 1 of a mask. When it did, the plain constructor runs; otherwise
 * the cached bitmask-taking constructor lets filter fall back to its null default. toJson always
 * writes both keys.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostsCountRequestJsonAdapter(
    moshi: Moshi) : JsonAdapter<PostsCountRequest>() {
    /**
     * spaceId is index 0 and filter index 1, which is why filter owns bit 1 and bit 0 is never
     * touched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spaceId", "filter")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "spaceId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "filter")

    @Volatile
    private var constructorRef: Constructor<PostsCountRequest>? = null

    override fun fromJson(reader: JsonReader): PostsCountRequest? {
        reader.beginObject()
        var spaceId: Int? = null
        var filter: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    spaceId = intAdapter.fromJson(reader)
                    // An explicit null spaceId fails at once; an absent one fails after the object
                    // closes.
                    if (spaceId == null) {
                        throw Util.unexpectedNull("spaceId", "spaceId", reader)
                    }
                }
                1 -> {
                    filter = nullableStringAdapter.fromJson(reader)
                    // Cleared even for "filter": null, so an explicit null goes through the plain
                    // constructor.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Worked case: -1 and 0xFFFFFFFD is 0xFFFFFFFD, so any payload with filter matches. A
        // payload with only spaceId leaves mask at -1.
        return if (mask == 0xFFFFFFFD.toInt()) {
            PostsCountRequest(
                spaceId = spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                filter = filter
            )
        } else {
            // Cached after the first miss and reused by later calls on this adapter.
            val localConstructor: Constructor<PostsCountRequest> = this.constructorRef ?:
            PostsCountRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            localConstructor.newInstance(
                spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader), filter, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, postsCountRequest: PostsCountRequest?) {
        if (postsCountRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceId")
        intAdapter.toJson(writer, postsCountRequest.spaceId)
        writer.name("filter")
        nullableStringAdapter.toJson(writer, postsCountRequest.filter)
        writer.endObject()
    }

    override fun toString(): String  {
        // 39 is the exact length: 21 + 17 + 1.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PostsCountRequest").append(
                ')') } }
}
