/*
 * Converts EditCommentResponse to and from JSON with Moshi for its single optional key. Reading
 * records in a bit mask whether timeEdited appeared. It then builds the object directly, or
 * through the reflective defaults constructor, which is cached after its first lookup. Writing
 * emits the one key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EditCommentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeEdited")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timeEdited")

    /**
     * Volatile so that a constructor found by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<EditCommentResponse>? = null

    override fun fromJson(reader: JsonReader): EditCommentResponse {
        var timeEdited: Long? = null
        // All bits set; bit 0 is cleared when timeEdited is read, even as JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    timeEdited = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 xor 0.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning the key was present. For {} the mask stays -1, so
        // the constructor receives the mask with bit 0 set and uses the default null.
        return if (mask0 == -2) {
            EditCommentResponse(timeEdited)
        } else {
            val localConstructor: Constructor<EditCommentResponse> = this.constructorRef ?:
            EditCommentResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                timeEdited,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EditCommentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeEdited")
        this.nullableLongAdapter.toJson(writer, value_.timeEdited)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditCommentResponse)"
    }
}
