/*
 * Reads and writes FeedbackAttachment as a JSON object through Moshi, passing each field to an
 * adapter for its type. fromJson accepts keys in any order, skips unknown ones, and fails when
 * bytes, mimeType or name is null or missing. An int mask records whether "size" was present. If
 * it was, the plain constructor is called; if not, Kotlin's default-arguments constructor is found
 * by reflection, cached, and called, so size falls back to null. toJson rejects a null attachment
 * and writes all four keys.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackAttachment>() {
    /**
     * Each key's position here is the index selectName returns, and it matches the cases 0 to 3
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bytes", "mimeType", "name", "size")

    private val byteArrayAdapter: JsonAdapter<ByteArray> =
        moshi.adapter(ByteArray::class.java, emptySet(), "bytes")

    private val mimeTypeEnumAdapter: JsonAdapter<FeedbackAttachment.MimeTypeEnum> =
        moshi.adapter(FeedbackAttachment.MimeTypeEnum::class.java, emptySet(), "mimeType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Int type lets this adapter carry a null size.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<FeedbackAttachment>? = null

    override fun fromJson(reader: JsonReader): FeedbackAttachment {
        reader.beginObject()
        var bytes: ByteArray? = null
        var mimeType: FeedbackAttachment.MimeTypeEnum? = null
        var name: String? = null
        var size: Int? = null
        // Bit 3 stands for size, the fourth parameter; it starts set and is cleared once the key
        // is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is skipped along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    bytes =
                        byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bytes",
                            "bytes",
                            reader,
                        )

                1 ->
                    mimeType =
                        mimeTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mimeType",
                            "mimeType",
                            reader,
                        )

                2 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )

                3 -> {
                    // An explicit "size": null counts as present and bypasses the default, which
                    // is also null.
                    size = nullableIntAdapter.fromJson(reader)
                    // "size" was present, so its default must not be applied
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 (value 8) cleared is -9; any other value means size was absent.
        if (mask == -9) {
            return FeedbackAttachment(
                bytes = bytes ?: throw Util.missingProperty("bytes", "bytes", reader),
                mimeType =
                    mimeType ?: throw Util.missingProperty(
                        "mimeType",
                        "mimeType",
                        reader,
                    ),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                size = size,
            )
        } else {
            // The types must match the declared constructor exactly: the boxed Int for size, then
            // the primitive Int mask and the marker; otherwise getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<FeedbackAttachment> =
                this.constructorRef ?: FeedbackAttachment::class.java.getDeclaredConstructor(
                    ByteArray::class.java,
                    FeedbackAttachment.MimeTypeEnum::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: JSON with only bytes, mimeType and name leaves the mask at -1, so bit 3 is
            // set and the constructor sets size to null.
            return localConstructor.newInstance(
                bytes ?: throw Util.missingProperty("bytes", "bytes", reader),
                mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                size,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bytes")
        // Each key is written in a fixed order, whatever order it was read in.
        byteArrayAdapter.toJson(writer, value_.bytes)
        writer.name("mimeType")
        mimeTypeEnumAdapter.toJson(writer, value_.mimeType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("size")
        // A null size still has its name written; the writer's serializeNulls setting decides
        // whether the pair appears.
        nullableIntAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    /**
     * 40 is the length of the label literal.
     */
    override fun toString(): String =
        CommonHelpers.newStringWithCapacity(40, "GeneratedJsonAdapter(FeedbackAttachment)", "toString(...)")
}
