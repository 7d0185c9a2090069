/*
 * Converts ExtensionsResponse to and from a JSON object with one "extensions" array, using a
 * List<ExtensionItem> adapter built once from Moshi. fromJson sets mask bit 0 only when the key is
 * absent, and then builds the object through the cached synthetic defaults constructor. Otherwise
 * it calls the constructor directly. toJson writes the single property and throws on a null
 * response.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExtensionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtensionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "extensions",
    )

    /**
     * The element type is given through a parameterized List type so that Moshi delegates each
     * element to ExtensionItem's adapter.
     */
    private val nullableListOfExtensionItemAdapter: JsonAdapter<List<ExtensionItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExtensionItem::class.java), emptySet(), "extensions")

    @Volatile
    private var constructorRef: Constructor<ExtensionsResponse>? = null

    override fun fromJson(reader: JsonReader): ExtensionsResponse {
        reader.beginObject()
        var mask0 = -1
        var extensions: List<ExtensionItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Clearing bit 0 marks "extensions" as present, even for {"extensions":null},
                    // which then keeps null explicitly.
                    mask0 = mask0 and 0xfffffffe.toInt()
                    extensions = nullableListOfExtensionItemAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the one key was seen. For {} the mask stays -1, and the reflective
        // constructor applies the declared default, which is also null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExtensionsResponse(
                extensions = extensions
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<ExtensionsResponse> = this.constructorRef ?:
                    (ExtensionsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                extensions,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtensionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // "extensions" is written even when null; an empty list is written as an empty array.
        writer.beginObject()
        writer.name("extensions")
        nullableListOfExtensionItemAdapter.toJson(writer, value_.extensions)
        writer.endObject()
    }

    override fun toString(): String = CommonHelpers.newStringWithCapacity(40,
        "GeneratedJsonAdapter(ExtensionsResponse)", "toString(...)")
}
