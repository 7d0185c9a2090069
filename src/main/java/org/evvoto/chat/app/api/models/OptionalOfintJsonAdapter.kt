/*
 * Serializes OptionalOfint as a JSON object with the keys "empty" and "present", both read and
 * written through one nullable Boolean adapter. fromJson reads keys in any order, skips unknown
 * ones and tracks the keys it saw in a mask. That mask decides between the direct constructor and
 * a reflectively found default-argument constructor, which is cached in a volatile field. toJson
 * writes both keys and throws on null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.Volatile
import java.lang.reflect.Constructor

class OptionalOfintJsonAdapter(moshi: Moshi) : JsonAdapter<OptionalOfint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("empty", "present")
    /**
     * One adapter serves both fields, although it was requested under the field name "empty".
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet<Annotation>(),
        "empty"
    )

    @Volatile
    private var constructorRef: Constructor<OptionalOfint>? = null
    override fun fromJson(reader: JsonReader): OptionalOfint {
        reader.beginObject()

        var empty: Boolean? = null
        var present: Boolean? = null
        // Bit 0 of the mask stands for "empty" and bit 1 for "present". Each bit is cleared when
        // its key is read. An empty object such as {} leaves the mask at -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    empty = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    present = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For {"present":true} only bit 1 is cleared, so the mask is 0xfffffffe. That differs from
        // 0xfffffffc, so the reflective branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            OptionalOfint(
                empty,
                present,
            )
        } else {
            val localConstructor: Constructor<OptionalOfint> = this.constructorRef ?: OptionalOfint::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter. The mask is passed unchanged so its
            // set bits select which arguments are defaulted.
            localConstructor.newInstance(
                empty,
                present,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionalOfint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("empty")
        // When a field is null, whether the key and null appear in the output depends on the
        // writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.empty)
        writer.name("present")
        nullableBooleanAdapter.toJson(writer, value_.present)
        writer.endObject()
    }

    /**
     * The capacity of 35 is 21 characters of prefix, 13 of the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OptionalOfint")
        append(')')
    }
}
