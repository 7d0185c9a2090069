/*
 * Converts PermissionResponse to and from a JSON object with one optional name key. fromJson
 * tracks whether name appeared in a one-bit mask. If it did, the constructor is called directly;
 * otherwise a cached reflective defaults constructor fills in the default for name. toJson always
 * writes the name key.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PermissionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<PermissionResponse>? = null

    override fun toString(): String {
        return CommonHelpers.newStringWithCapacity(40, "GeneratedJsonAdapter(PermissionResponse)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): PermissionResponse {
        var index = -1
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // With only one optional field, the mask is assigned outright instead of
                    // cleared bit by bit; 0xfffffffe is -1 with bit 0 cleared. A JSON null also
                    // reaches this branch, so an explicit null is kept.
                    index = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves index at -1, so the reflective path runs with mask -1 and name takes
        // its declared default of null.
        if (index == 0xfffffffe.toInt()) {
            return PermissionResponse(
                    name = name
            )
        } else {
            val localConstructorRef = this.constructorRef ?:
            PermissionResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(name, index, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PermissionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
