/*
 * Converts ChatSubscriberEditRequest to and from JSON, where both "id" and "sendReadReceipts" are
 * required. fromJson matches keys against the options list and skips unknown keys. It fails on
 * either a JSON null value or a missing key, so every result carries both fields from the input.
 * toJson writes both fields in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatSubscriberEditRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSubscriberEditRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sendReadReceipts")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "sendReadReceipts")

  override fun fromJson(reader: JsonReader): ChatSubscriberEditRequest {
    var id: Long? = null
    var sendReadReceipts: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for a name not in it. A key repeated in the
      // input overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // A present key whose value is null is rejected here. This is separate from an absent
          // key, which is reported after the object ends.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          sendReadReceipts = booleanAdapter.fromJson(reader)
          if (sendReadReceipts == null) {
            throw Util.unexpectedNull("sendReadReceipts", "sendReadReceipts", reader)
          }
        }
      }
    }
    reader.endObject()
    // id is checked before sendReadReceipts, so input lacking both reports the missing id.
    return if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    } else {
      ChatSubscriberEditRequest(
          id = id,
          sendReadReceipts = sendReadReceipts ?: throw Util.missingProperty("sendReadReceipts",
              "sendReadReceipts", reader)
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatSubscriberEditRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("sendReadReceipts")
    booleanAdapter.toJson(writer, value_.sendReadReceipts)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChatSubscriberEditRequest").append(')')
  }
}
