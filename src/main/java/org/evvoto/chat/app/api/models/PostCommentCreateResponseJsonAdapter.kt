/*
 * Converts between JSON objects and PostCommentCreateResponse in both directions for Moshi.
 * fromJson matches each name against a fixed option list and reads the value with a type-specific
 * adapter held in a field. It records in a bit mask which of the four properties appeared. The
 * mask then picks either the plain constructor or a cached reflective call to the synthetic
 * defaults constructor. toJson always writes all four names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PostCommentCreateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentCreateResponse>() {
    /**
     * The order of these names sets the indexes selectName returns, and both the when branches and
     * the mask bits rely on it, so reordering them breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorId", "comment", "created",
            "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "authorId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "created")

    @Volatile
    private var constructorRef: Constructor<PostCommentCreateResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostCommentCreateResponse)"

    override fun fromJson(reader: JsonReader): PostCommentCreateResponse {
        // Starts with every bit set. Reading authorId, comment, created or id clears bit 0, 1, 2
        // or 3, so a bit still set marks a property absent from the JSON.
        var result: Int = -1
        reader.beginObject()
        var authorId: Int? = null
        var comment: String? = null
        var created: Long? = null
        var id: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    authorId = nullableIntAdapter.fromJson(reader)
                    result = result and 0xfffffffe.toInt()
                }

                1 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    result = result and 0xfffffffd.toInt()
                }

                2 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    result = result and 0xfffffffb.toInt()
                }

                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    result = result and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only when all four bits are cleared (0xfffffff0) has every property been read. For
        // example, JSON with just comment and id leaves 0xfffffff5, with bits 0 and 2 set, so the
        // other branch runs and authorId and created take their defaults.
        return if (result == 0xfffffff0.toInt()) {
            // Constructor parameters match the JSON object's properties, use the constructor directly.
            PostCommentCreateResponse(
                authorId = authorId,
                comment = comment,
                created = created,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<PostCommentCreateResponse> = this.constructorRef ?:
                    PostCommentCreateResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                                                                                 String::class.java,
                    Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                                                              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask goes after the four values and a null fills the marker slot, matching the
            // parameter list looked up above.
            localConstructor.newInstance(
                    authorId,
                    comment,
                    created,
                    id,
                    result,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostCommentCreateResponse?) {
        // Null input is rejected; callers that need null support must wrap this adapter as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorId")
        nullableIntAdapter.toJson(writer, value_.authorId)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
