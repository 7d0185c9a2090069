/*
 * Parses and writes CountResponse, using a bit mask to record whether "count" was present so that
 * the data class default can apply when it was not. When the key is seen, the primary constructor
 * is called directly. Otherwise the synthetic defaults constructor is looked up once by reflection
 * and cached.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; two threads may
   * both look it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CountResponse>? = null

  override fun fromJson(reader: JsonReader): CountResponse {
    var count: Long? = null
    // All bits start set; bit 0 stands for count, and a set bit tells the defaults constructor to
    // use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning count was present in the JSON, even if its
    // value was null.
    if (mask0 == 0xfffffffe.toInt()) {
      return CountResponse(
          count = count
      )
    } else {
      val constructorRef =
          this.constructorRef ?:
          CountResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {} leaves mask0 = -1, so bit 0 stays set and the constructor fills count with
      // its default null; the trailing null fills the marker parameter.
      return constructorRef.newInstance(
          count,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableLongAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CountResponse").append(')') }
}
