/*
 * Turns a JSON object into a ChatSearchRequest and back, reading only the "filter" key and
 * skipping any other. fromJson records in a bit mask whether "filter" was present. If it was, it
 * calls the normal constructor; if not, it passes the mask to the Kotlin defaults constructor so
 * the declared default applies, and caches that constructor after the first lookup. toJson writes
 * the single field.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filter")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "filter")

  @Volatile
  private var constructorRef: Constructor<ChatSearchRequest>? = null

  override fun fromJson(reader: JsonReader): ChatSearchRequest {
    var filter: String? = null
    // Starts with every bit set, and bit 0 is cleared once "filter" is seen. So -1 means the key
    // was absent and -2 means it was present, even when its value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          filter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == -2) {
      return ChatSearchRequest(filter = filter)
    }
    // Reached only when "filter" was absent. The constructor found by reflection is kept in the
    // volatile field so later calls skip the lookup.
    val localConstructor: Constructor<ChatSearchRequest>? = this.constructorRef
    return if (localConstructor == null) {
      val constructor = ChatSearchRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(filter, mask0, null)
    } else {
      localConstructor.newInstance(filter, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatSearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChatSearchRequest").append(')')
  }
}
