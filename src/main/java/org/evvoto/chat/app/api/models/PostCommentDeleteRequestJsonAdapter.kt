/*
 * Converts between JSON objects and PostCommentDeleteRequest for Moshi. fromJson reads id and
 * roomId as required ints and authorId as an optional int, tracking in a bit mask whether authorId
 * appeared. The mask chooses between the plain constructor and a cached reflective call to the
 * synthetic defaults constructor. Both branches throw if id or roomId is missing, and toJson
 * writes all three names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PostCommentDeleteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentDeleteRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "roomId", "authorId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "authorId")

    @Volatile
    private var constructorRef: Constructor<PostCommentDeleteRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostCommentDeleteRequest)"

    override fun fromJson(reader: JsonReader): PostCommentDeleteRequest? {
        // Only bit 2 is ever cleared here; it belongs to authorId, the third and only defaulted
        // parameter, and the other bits stay set.
        var result = -1
        reader.beginObject()
        var id: Int? = null
        var roomId: Int? = null
        var authorId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null value here fails at once with unexpectedNull, while a name that never
                    // appears is reported after the loop by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                }

                2 -> {
                    authorId = nullableIntAdapter.fromJson(reader)
                    result = result and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"roomId":9} leaves result at -1, not 0xfffffffb, so the reflective
        // branch runs with bit 2 set and authorId gets its default null. Adding "authorId":3
        // clears bit 2 and takes the direct constructor.
        return if (result == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PostCommentDeleteRequest(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                    authorId = authorId)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PostCommentDeleteRequest> = this.constructorRef ?:
            PostCommentDeleteRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the looked-up signature: the three values, then the mask, then null
            // for the marker.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                    authorId,
                    result,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostCommentDeleteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("roomId")
        intAdapter.toJson(writer, value_.roomId)
        writer.name("authorId")
        nullableIntAdapter.toJson(writer, value_.authorId)
        writer.endObject()
    }
}
