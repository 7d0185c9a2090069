/*
 * Reads and writes ImageMetaData as a JSON object with the optional keys "created" and "uid".
 * While reading, a bit mask records which keys appeared. If both appeared, the primary constructor
 * is called. Otherwise a cached reflective constructor receives the mask, so unseen parameters
 * take their declared defaults.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageMetaData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("created", "uid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "created")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<ImageMetaData>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ImageMetaData").append(')') }

    override fun fromJson(reader: JsonReader): ImageMetaData {
        var created: Long? = null
        var uid: String? = null
        // Every bit starts set, and reading a key clears its bit (created is bit 0, uid is bit 1),
        // even when the value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2).inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are clear. Example: an object with only "created" gives -1
        // and not 1 = 0xfffffffe, so the reflective branch runs and uid takes its default.
        return if (mask == 0xfffffffc.toInt()) {
            ImageMetaData(
                created = created,
                uid = uid
            )
        } else {
            // The constructor is looked up once and then cached; concurrent first calls may each
            // look it up, and whichever result is stored is kept.
            val localConstructor: Constructor<ImageMetaData> = this.constructorRef ?:
                    ImageMetaData::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(created, uid, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageMetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableLongAdapter.toJson(writer, value.created)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
