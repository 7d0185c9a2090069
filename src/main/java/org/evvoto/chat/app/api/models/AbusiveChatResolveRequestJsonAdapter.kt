/*
 * Reads and writes AbusiveChatResolveRequest as a JSON object with the keys chatId and id, using
 * Moshi's built-in Long and Int adapters. fromJson matches each key by its index in options, so
 * the order of options must match the when branches, while toJson always writes both keys in a
 * fixed order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbusiveChatResolveRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusiveChatResolveRequest>() {
  /**
   * Index 0 is chatId and index 1 is id; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chatId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): AbusiveChatResolveRequest {
    var chatId: Long? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId",
            reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws here, so {"id":3} fails on chatId; keys may arrive in
    // any order.
    return AbusiveChatResolveRequest(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AbusiveChatResolveRequest?) {
    // A null request is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    longAdapter.toJson(writer, value_.chatId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = CommonHelpers.newStringWithCapacity(47,
      "GeneratedJsonAdapter(AbusiveChatResolveRequest)", "toString(...)")
}
