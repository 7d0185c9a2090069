/*
 * Reads and writes PostSupportSearchResponse as a JSON object with four optional keys. fromJson
 * records which keys appeared in a bitmask, then builds the response in one of two ways. If all
 * four keys came in, it calls the constructor directly; otherwise it goes through the cached
 * bitmask-taking constructor so absent ones get the class's null defaults. toJson writes all four
 * keys every time, nulls included.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostSupportSearchResponseJsonAdapter(
    moshi: Moshi) : JsonAdapter<PostSupportSearchResponse>() {
    /**
     * Indexes 0 to 3 follow this key order and line up with mask bits 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorId", "contentId", "created",
        "id")
    /**
     * Boxed Int type, shared by authorId, contentId and id, whose properties all accept null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "authorId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "created")

    @Volatile
    private var constructorRef: Constructor<PostSupportSearchResponse>? = null

    override fun fromJson(reader: JsonReader): PostSupportSearchResponse? {
        reader.beginObject()
        var authorId: Int? = null
        var contentId: Int? = null
        var created: Long? = null
        var id: Int? = null
        // Each key clears its own bit: authorId bit 0, contentId bit 1, created bit 2, id bit 3. A
        // repeated key clears an already-cleared bit and overwrites the value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authorId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    contentId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Worked case: all four keys give -1 with the low four bits cleared, 0xFFFFFFF0. With only
        // authorId and created, mask is 0xFFFFFFFA, leaving bits 1 and 3 set, and the else branch
        // runs.
        return if (mask == 0xFFFFFFF0.toInt()) {
            PostSupportSearchResponse(
                authorId = authorId,
                contentId = contentId,
                created = created,
                id = id
            )
        } else {
            // The bits still set mark contentId and id for their declared defaults. Since every
            // default is null, both paths give the same values for absent keys.
            val localConstructor: Constructor<PostSupportSearchResponse> = this.constructorRef ?:
            PostSupportSearchResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // No property is required, so nothing here can throw a missing-property error.
            localConstructor.newInstance(authorId,
                contentId, created, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, postSupportSearchResponse: PostSupportSearchResponse?) {
        if (postSupportSearchResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorId")
        nullableIntAdapter.toJson(writer, postSupportSearchResponse.authorId)
        writer.name("contentId")
        nullableIntAdapter.toJson(writer, postSupportSearchResponse.contentId)
        writer.name("created")
        nullableLongAdapter.toJson(writer, postSupportSearchResponse.created)
        writer.name("id")
        nullableIntAdapter.toJson(writer, postSupportSearchResponse.id)
        writer.endObject()
    }

    override fun toString(): String  {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("PostSupportSearchResponse").append(')')
        } }
}
