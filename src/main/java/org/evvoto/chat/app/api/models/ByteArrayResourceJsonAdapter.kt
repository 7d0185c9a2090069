/*
 * Converts ByteArrayResource to and from a JSON object with nine keys, one for each constructor
 * argument. Reading passes each value to an adapter for its type and clears that key's bit in
 * mask0. If all nine keys appeared, it calls the nine-argument constructor directly. Otherwise it
 * calls Kotlin's default-argument constructor, which it finds by reflection and caches in
 * constructorRef. Writing emits all nine keys in options order through the same adapters.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.io.InputStream
import java.lang.reflect.Constructor
import java.net.URI
import java.net.URL

class ByteArrayResourceJsonAdapter( moshi: Moshi) : JsonAdapter<ByteArrayResource>() {
  /**
   * selectName returns an index into this list, so the order here must match the numbered branches
   * in fromJson and the bit numbers in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("byteArray", "description", "file", "filename", "inputStream", "open", "readable", "uri", "url")

  private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> = moshi.adapter(ByteArray::class.java, emptySet(), "byteArray")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableFileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(), "file")

  private val nullableInputStreamAdapter: JsonAdapter<InputStream?> = moshi.adapter(InputStream::class.java, emptySet(), "inputStream")

  /**
   * Uses boxed Boolean so that JSON null can be read; open and readable share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "open")

  private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(), "uri")

  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(), "url")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ByteArrayResource>? = null

  override fun fromJson(reader: JsonReader): ByteArrayResource? {
    reader.beginObject()
    var byteArray: ByteArray? = null
    var description: String? = null
    var file: File? = null
    var filename: String? = null
    var inputStream: InputStream? = null
    var `open`: Boolean? = null
    var readable: Boolean? = null
    var uri: URI? = null
    var url: URL? = null
    // Bit i matches options index i and starts set; a bit that is still set tells the
    // default-argument constructor to use that property's default. Reading a key clears its bit
    // even when the value is JSON null, so an explicit null replaces the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values; a repeated known key overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          byteArray = nullableByteArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          file = nullableFileAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          filename = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          inputStream = nullableInputStreamAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `open` = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          readable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          uri = nullableURIAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          url = nullableURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask0 == 0xfffffe00.toInt()) {
      return ByteArrayResource(byteArray, description, file, filename, inputStream, `open`, readable, uri, url)
    }
    // Example: an object holding only byteArray and open clears bits 0 and 5, which leaves
    // 0xffffffde. Bits 1 to 4 and 6 to 8 stay set, so description, file, filename, inputStream,
    // readable, uri and url take their defaults.
    val localConstructor: Constructor<ByteArrayResource>? = constructorRef
    return if (localConstructor == null) {
      // Nine property types, then the Int mask and the marker class; this must match
      // ByteArrayResource's constructor, or getDeclaredConstructor throws NoSuchMethodException.
      val constructor = ByteArrayResource::class.java.getDeclaredConstructor(ByteArray::class.java, String::class.java, File::class.java, String::class.java, InputStream::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, URI::class.java, URL::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(byteArray, description, file, filename, inputStream, `open`, readable, uri, url, mask0, null)
    } else {
      localConstructor.newInstance(byteArray, description, file, filename, inputStream, `open`, readable, uri, url, mask0, null)
    }
  }

  /**
   * A null value is rejected here; null handling belongs to a nullSafe() wrapper around this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ByteArrayResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("byteArray")
    nullableByteArrayAdapter.toJson(writer, value_.byteArray)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("file")
    nullableFileAdapter.toJson(writer, value_.file)
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value_.filename)
    writer.name("inputStream")
    nullableInputStreamAdapter.toJson(writer, value_.inputStream)
    writer.name("open")
    nullableBooleanAdapter.toJson(writer, value_.open)
    writer.name("readable")
    nullableBooleanAdapter.toJson(writer, value_.readable)
    writer.name("uri")
    nullableURIAdapter.toJson(writer, value_.uri)
    writer.name("url")
    nullableURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 39 is the exact length: 21 prefix characters, 17 for the type name and one
    // parenthesis.
    return buildString(39) {
      append("GeneratedJsonAdapter(")
      append("ByteArrayResource")
      append(')')
    }
  }
}
