/*
 * Converts ExtensionItem to and from a JSON object with "code" and "value" keys. Keys can come in
 * any order, unknown keys are skipped, and a two-bit mask records which known keys were present.
 * When both keys are present, the constructor is called directly. Otherwise the synthetic defaults
 * constructor is found once by reflection and cached.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExtensionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtensionItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "value",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<ExtensionItem>? = null

    override fun fromJson(reader: JsonReader): ExtensionItem {
        reader.beginObject()
        // Bit 0 tracks "code" and bit 1 tracks "value"; each bit stays set until its key is read,
        // even when the value read is a JSON null.
        var mask0 = -1
        var code: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mask0 = mask0 and 0xfffffffe.toInt()
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    mask0 = mask0 and 0xfffffffd.toInt()
                    value = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present. Both defaults are
        // null, so {"code":"a"} gives code "a" and value null on either path.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExtensionItem(
                code = code,
                value = value
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<ExtensionItem> = this.constructorRef ?:
                    (ExtensionItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        // Cached so that later objects with a missing key reuse the same
                        // constructor and skip the reflective lookup.
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                code,
                value,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null item throws here instead of being written as JSON null; callers that need a null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExtensionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = CommonHelpers.newStringWithCapacity(35,
        "GeneratedJsonAdapter(ExtensionItem)", "toString(...)")
}
