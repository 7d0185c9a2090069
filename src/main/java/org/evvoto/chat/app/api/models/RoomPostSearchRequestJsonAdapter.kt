/*
 * Converts RoomPostSearchRequest to and from JSON with Moshi. page, pageSize and roomId are
 * required and non-null. fromJson throws as soon as it reads a JSON null for one of them, and
 * throws after the object ends if one of their keys is missing. Only filter may be omitted, and
 * whether it appeared decides if the plain constructor or a cached reflective defaults constructor
 * builds the result.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomPostSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomPostSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "roomId",
      "filter")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "roomId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filter")

  @Volatile
  private var constructorRef: Constructor<RoomPostSearchRequest>? = null

  override fun fromJson(reader: JsonReader): RoomPostSearchRequest {
    // These locals are nullable so that a missing required key can be detected after the loop.
    var page: Long? = null
    var pageSize: Long? = null
    var roomId: Int? = null
    var filter: String? = null
    // Only filter's bit 3 is ever cleared; the required properties need no mask bit because their
    // absence is an error, not a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is rejected through unexpectedNull, which names both the property and
          // the JSON key.
          page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        1 -> {
          pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
        }
        2 -> {
          roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
              reader)
        }
        3 -> {
          filter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // (1 shl 3).inv() is -1 with only bit 3 cleared, so this matches exactly when "filter"
    // appeared, even with a JSON null value.
    if (mask0 == (1 shl 3).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RoomPostSearchRequest(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
          filter = filter
      )
    } else {
      // Long and Int use javaPrimitiveType because the non-null properties are primitives in the
      // constructor signature; the String, the int mask and the marker follow them.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RoomPostSearchRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // With bit 3 still set, the constructor ignores the null passed for filter and uses the
      // declared default; a missing required key still throws before the call.
      return localConstructor.newInstance(page ?: throw Util.missingProperty("page", "page",
          reader),
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
          filter,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoomPostSearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value_.pageSize)
    writer.name("roomId")
    intAdapter.toJson(writer, value_.roomId)
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 21 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("RoomPostSearchRequest").append(')') }
}
