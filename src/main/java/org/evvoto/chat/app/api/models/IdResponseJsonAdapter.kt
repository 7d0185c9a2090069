/*
 * Converts IdResponse to and from a JSON object with an optional integer "id". fromJson tracks
 * with one mask bit whether id appeared. If it did not, fromJson builds the object through a
 * reflective defaults-aware constructor, which it looks up once and keeps in constructorRef.
 * toJson always writes the id name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * Uses the boxed Int type, so a JSON null is accepted and stored as null rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<IdResponse>? = null

    override fun fromJson(reader: JsonReader): IdResponse {
        var id: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":null} clears bit 0 and reaches the direct constructor with id null.
        // {"x":1} skips x, leaves -1 and uses the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            IdResponse(
                id = id,
            )
        } else {
            val localConstructor: Constructor<IdResponse> =
                this.constructorRef ?: IdResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the reflective signature: the id, the mask saying which parameters
            // take defaults, and the marker slot.
            localConstructor.newInstance(
                id,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IdResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }


    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("IdResponse").append(')')
        }
    }
}
