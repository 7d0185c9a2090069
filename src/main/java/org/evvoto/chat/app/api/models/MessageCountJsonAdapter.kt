/*
 * Reads and writes MessageCount as a JSON object whose two keys are both required. Unknown keys
 * are skipped, and a repeated key keeps its last value.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class MessageCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sentCount",
      "unreadCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "sentCount")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("MessageCount").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageCount {
    var sentCount: Long? = null
    var unreadCount: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull before the object ends. A key
        // that never appears fails later, after endObject, through missingProperty.
        0 -> sentCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentCount",
            "sentCount", reader)
        1 -> unreadCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
            "unreadCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"sentCount": 3} ends the loop with unreadCount still null, so construction
    // throws a missing-property error naming unreadCount.
    return MessageCount(
        sentCount = sentCount ?: throw Util.missingProperty("sentCount", "sentCount", reader),
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount", reader)
    )
  }

  /**
   * Writes both keys in a fixed order. A null value throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MessageCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sentCount")
    longAdapter.toJson(writer, value_.sentCount)

    writer.name("unreadCount")
    longAdapter.toJson(writer, value_.unreadCount)

    writer.endObject()
  }
}
