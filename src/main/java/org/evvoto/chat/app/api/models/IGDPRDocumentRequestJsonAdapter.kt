/*
 * Converts IGDPRDocumentRequest to and from a JSON object with optional "module", "name" and
 * "version". fromJson reads fields by their index in options and clears one mask bit per field it
 * sees. After the object closes, it picks the plain constructor when all three were present.
 * Otherwise it uses the cached reflective constructor, which fills the missing ones with defaults.
 * toJson writes all three names in a fixed order, with the enum and string adapters handling each
 * value.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IGDPRDocumentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IGDPRDocumentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("module", "name", "version")

    private val nullableModuleEnumAdapter: JsonAdapter<IGDPRDocumentRequest.ModuleEnum?> =
        moshi.adapter(IGDPRDocumentRequest.ModuleEnum::class.java, emptySet(), "module")

    /**
     * Shared by name and version, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<IGDPRDocumentRequest>? = null

    override fun fromJson(reader: JsonReader): IGDPRDocumentRequest {
        var module: IGDPRDocumentRequest.ModuleEnum? = null
        var name: String? = null
        var version: String? = null
        // Bits 0, 1 and 2 stand for module, name and version, and a set bit means the field was
        // not in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    module = nullableModuleEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared. Example: {"name":"x"} leaves mask0 =
        // 0xfffffffd, so bits 0 and 2 tell the reflective constructor to default module and
        // version. An explicit JSON null still clears its bit and passes null.
        return if (mask0 == 0xfffffff8.toInt()) {
            IGDPRDocumentRequest(
                module = module,
                name = name,
                version = version,
            )
        } else {
            @Suppress("RemoveRedundantQualifierName")
            val localConstructor: Constructor<IGDPRDocumentRequest> =
                this.constructorRef ?: IGDPRDocumentRequest::class.java.getDeclaredConstructor(IGDPRDocumentRequest.ModuleEnum::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, which only tells this constructor
            // apart from others.
            localConstructor.newInstance(
                module,
                name,
                version,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IGDPRDocumentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("module")
        nullableModuleEnumAdapter.toJson(writer, value.module)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.endObject()
    }


    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("IGDPRDocumentRequest").append(')')
        }
    }
}
