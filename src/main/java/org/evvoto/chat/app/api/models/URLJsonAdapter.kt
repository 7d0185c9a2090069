/*
 * Converts URL objects to and from JSON objects with Moshi, reading each known key through one of
 * three shared value adapters and skipping unknown keys. fromJson records which of the eleven keys
 * it saw in a bit mask. When all were seen it calls the primary constructor directly; otherwise it
 * calls the Kotlin defaults constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes all eleven keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class URLJsonAdapter(moshi: Moshi) : JsonAdapter<URL>() {
  /**
   * The index of each name here is both its case number in fromJson and the mask bit it clears, so
   * reordering the names must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authority", "content", "defaultPort",
      "file", "host", "path", "port", "protocol", "query", "ref", "userInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authority")

  /**
   * Values inside content are read by Moshi's general object adapter, so JSON numbers arrive as
   * Double and nested objects as maps.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "content")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "defaultPort")

  /**
   * Caches the reflective constructor lookup; it is volatile so that a value stored by one thread
   * is seen by others, and two racing threads both store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<URL>? = null

  override fun fromJson(reader: JsonReader): URL {
    reader.beginObject()
    // A cleared bit marks a property that was present in the JSON.
    var mask = -1
    var authority: String? = null
    var content: Map<String, Any?>? = null
    var defaultPort: Int? = null
    var file: String? = null
    var host: String? = null
    var path: String? = null
    var port: Int? = null
    var protocol: String? = null
    var query: String? = null
    var ref: String? = null
    var userInfo: String? = null
    while (reader.hasNext()) {
      // selectName returns the position of the key in options, or -1 for an unlisted key, whose
      // name and value are both skipped; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still counts as present: it stores null and clears bit 0.
          authority = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          content = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          defaultPort = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          file = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          host = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          port = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          protocol = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          query = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          ref = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          userInfo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has the low eleven bits cleared, meaning every key appeared; with only host
    // absent, for example, bit 4 stays set and mask is 0xfffff810, so the else branch runs.
    return if (mask == 0xfffff800.toInt()) {
      URL(
          authority = authority,
          content = content,
          defaultPort = defaultPort,
          file = file,
          host = host,
          path = path,
          port = port,
          protocol = protocol,
          query = query,
          ref = ref,
          userInfo = userInfo
      )
    } else {
      // Some properties were missing: use the defaults constructor, which applies them per mask bit.
      val localConstructor: Constructor<URL> = this.constructorRef ?:
      URL::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the defaults-constructor marker slot, and the set mask bits make
      // that constructor give those properties their default of null.
      localConstructor.newInstance(
          authority,
          content,
          defaultPort,
          file,
          host,
          path,
          port,
          protocol,
          query,
          ref,
          userInfo,
          mask,
          null
      )
    }
  }

  /**
   * Writes every key even when its value is null; whether null entries appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: URL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authority")
    nullableStringAdapter.toJson(writer, value_.authority)
    writer.name("content")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.content)
    writer.name("defaultPort")
    nullableIntAdapter.toJson(writer, value_.defaultPort)
    writer.name("file")
    nullableStringAdapter.toJson(writer, value_.file)
    writer.name("host")
    nullableStringAdapter.toJson(writer, value_.host)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("port")
    nullableIntAdapter.toJson(writer, value_.port)
    writer.name("protocol")
    nullableStringAdapter.toJson(writer, value_.protocol)
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("ref")
    nullableStringAdapter.toJson(writer, value_.ref)
    writer.name("userInfo")
    nullableStringAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }

  /**
   * Capacity 25 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("URL").append(')') }
}
