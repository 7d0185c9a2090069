/*
 * Moshi adapter that maps Resource to and from a JSON object with eight optional keys. fromJson
 * reads each known key into a local, clears that key's bit in mask0 and skips unknown keys. After
 * the object closes, it uses the plain constructor when every key appeared, otherwise a cached
 * reflective one that fills defaults for bits still set. toJson writes all eight names in
 * declaration order, using one delegate adapter per value type.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.net.URI
import java.lang.reflect.Constructor

class ResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Resource>() {
    /**
     * A name's index in this list is its selectName result and matches its bit position in mask0,
     * e.g. url at index 7 clears bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "file",
            "filename",
            "inputStream",
            "open",
            "readable",
            "uri",
            "url")

    /**
     * Shared by description and filename, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableFileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java,
            emptySet(), "file")

    private val nullableInputStreamAdapter: JsonAdapter<InputStream?> =
            moshi.adapter(InputStream::class.java, emptySet(), "inputStream")

    /**
     * javaObjectType requests a boxed Boolean so that a JSON null can be returned; this one
     * adapter serves both open and readable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "open")

    private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java,
            emptySet(), "uri")

    private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java,
            emptySet(), "url")

    /**
     * Set on the first read that misses a key and reused afterwards; concurrent first reads may
     * each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Resource>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Resource").append(')') }

    override fun fromJson(reader: JsonReader): Resource {
        var description: kotlin.String? = null
        var file: File? = null
        var filename: kotlin.String? = null
        var inputStream: InputStream? = null
        var `open`: kotlin.Boolean? = null
        var readable: kotlin.Boolean? = null
        var uri: URI? = null
        var url: URL? = null
        // Starts with every bit set; each key read clears its own bit, whether its value is null
        // or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    file = nullableFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    inputStream = nullableInputStreamAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    `open` = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    readable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    uri = nullableURIAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    url = nullableURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 means the low eight bits were all cleared, i.e. every key appeared. Every
        // Resource default is null and unread locals are also null, so both branches yield the
        // same field values.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return Resource(
                description = description,
                file = file,
                filename = filename,
                inputStream = inputStream,
                open = `open`,
                readable = readable,
                uri = uri,
                url = url
            )
        } else {
            // Parameter types follow the declaration order of Resource, then the Int mask and the
            // marker class that pick the defaults constructor; the nullable Booleans use
            // java.lang.Boolean.
            val localConstructor = constructorRef ?: Resource::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                File::class.java,
                kotlin.String::class.java,
                InputStream::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                URI::class.java,
                URL::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Example: {"open":true} leaves mask0 at 0xFFFFFFEF, so every parameter except open
            // takes its default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                description,
                file,
                filename,
                inputStream,
                `open`,
                readable,
                uri,
                url,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are still handed to their nullable adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: Resource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("file")
        nullableFileAdapter.toJson(writer, value.file)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value.filename)
        writer.name("inputStream")
        nullableInputStreamAdapter.toJson(writer, value.inputStream)
        writer.name("open")
        nullableBooleanAdapter.toJson(writer, value.open)
        writer.name("readable")
        nullableBooleanAdapter.toJson(writer, value.readable)
        writer.name("uri")
        nullableURIAdapter.toJson(writer, value.uri)
        writer.name("url")
        nullableURLAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
