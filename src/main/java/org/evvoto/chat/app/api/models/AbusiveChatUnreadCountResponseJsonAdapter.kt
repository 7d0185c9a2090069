/*
 * Reads and writes AbusiveChatUnreadCountResponse, whose only field unreadCount may be null.
 * fromJson records in a bit mask whether the key was seen. If it was, the constructor is called
 * directly; if not, a cached reflective constructor is used so that the data class default
 * applies.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusiveChatUnreadCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusiveChatUnreadCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unreadCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unreadCount")

  @Volatile
  private var constructorRef: Constructor<AbusiveChatUnreadCountResponse>? = null

  override fun fromJson(reader: JsonReader): AbusiveChatUnreadCountResponse {
    var unreadCount: Int? = null
    // Starts with every bit set, so bit 0 set means unreadCount has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unreadCount = nullableIntAdapter.fromJson(reader)
          // Clears bit 0 even when the value read is null, so an explicit JSON null is kept and
          // not replaced by the default.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      AbusiveChatUnreadCountResponse(
          unreadCount = unreadCount
      )
    } else {
      // Kotlin's default-argument constructor takes the field, the mask and a marker; with bit 0
      // still set it uses the default for unreadCount.
      val constructorRef = this.constructorRef ?: AbusiveChatUnreadCountResponse::class.java.getDeclaredConstructor(Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      constructorRef.newInstance(
          unreadCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AbusiveChatUnreadCountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unreadCount")
    nullableIntAdapter.toJson(writer, value_.unreadCount)
    writer.endObject()
  }

  override fun toString(): String = CommonHelpers.newStringWithCapacity(52,
      "GeneratedJsonAdapter(AbusiveChatUnreadCountResponse)", "toString(...)")
}
