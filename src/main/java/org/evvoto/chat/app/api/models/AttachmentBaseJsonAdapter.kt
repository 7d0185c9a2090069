/*
 * Converts AttachmentBase to and from a JSON object by hand with Moshi's streaming reader and
 * writer. Each property goes through a delegate adapter that is fetched from the Moshi instance
 * once, when this adapter is built. fromJson collects the five properties into locals while
 * scanning keys in any order, then builds the data class. None of the properties is required, so
 * an empty object yields an instance with every field null. toJson writes the five names in a
 * fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttachmentBaseJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentBase>() {
    /**
     * The position of a name in this list is the index selectName returns, and the when branches
     * in fromJson depend on it. For example, "uploadState" is index 3 and fills uploadState.
     * Reordering the list without changing the branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "mimeType", "sizeInBytes", "uploadState", "uuid")

    /**
     * This adapter serves both filename and uuid, although it was looked up under the name
     * filename.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    private val nullableAttachmentBaseMimeTypeEnumAdapter: JsonAdapter<AttachmentBase.MimeTypeEnum?> =
        moshi.adapter(AttachmentBase.MimeTypeEnum::class.java, emptySet(), "mimeType")

    /**
     * javaObjectType gives the boxed java.lang.Long, so the adapter's type admits null, which
     * matches the nullable sizeInBytes.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "sizeInBytes")

    private val nullableAttachmentBaseUploadStateEnumAdapter: JsonAdapter<AttachmentBase.UploadStateEnum?> =
        moshi.adapter(AttachmentBase.UploadStateEnum::class.java, emptySet(), "uploadState")

    override fun toString(): String = "GeneratedJsonAdapter(AttachmentBase)"

    override fun fromJson(reader: JsonReader): AttachmentBase {
        var filename: String? = null
        var mimeType: AttachmentBase.MimeTypeEnum? = null
        var sizeInBytes: Long? = null
        var uploadState: AttachmentBase.UploadStateEnum? = null
        var uuid: String? = null
        reader.beginObject()
        // Keys are read in whatever order they arrive. If a key appears twice, the later value
        // overwrites the earlier one, because each branch reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filename = nullableStringAdapter.fromJson(reader)
                1 -> mimeType = nullableAttachmentBaseMimeTypeEnumAdapter.fromJson(reader)
                2 -> sizeInBytes = nullableLongAdapter.fromJson(reader)
                3 -> uploadState = nullableAttachmentBaseUploadStateEnumAdapter.fromJson(reader)
                4 -> uuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is consumed name first, then value, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentBase(
            filename = filename,
            mimeType = mimeType,
            sizeInBytes = sizeInBytes,
            uploadState = uploadState,
            uuid = uuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttachmentBase?) {
        // A null top-level value is refused rather than written as JSON null. Callers that need to
        // write nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is passed to the writer in this fixed order, whether or not its
        // value is null.
        writer.beginObject()
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.name("mimeType")
        nullableAttachmentBaseMimeTypeEnumAdapter.toJson(writer, value_.mimeType)
        writer.name("sizeInBytes")
        nullableLongAdapter.toJson(writer, value_.sizeInBytes)
        writer.name("uploadState")
        nullableAttachmentBaseUploadStateEnumAdapter.toJson(writer, value_.uploadState)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
