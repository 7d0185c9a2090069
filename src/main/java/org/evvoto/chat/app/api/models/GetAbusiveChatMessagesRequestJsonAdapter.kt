/*
 * Reads and writes GetAbusiveChatMessagesRequest JSON in which both chatId and messageIds are
 * required. An explicit null ends in an exception, a missing key ends in missingProperty, and
 * unknown keys are skipped. toJson writes both keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetAbusiveChatMessagesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAbusiveChatMessagesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "messageIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "chatId")

  /**
   * Built as List<String> through Types.newParameterizedType, so each element goes through Moshi's
   * String handling.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "messageIds")

  override fun fromJson(reader: JsonReader): GetAbusiveChatMessagesRequest {
    var chatId: Long? = null
    var messageIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value. A JSON null throws here rather than being
        // stored.
        0 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader)
        1 -> messageIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageIds", "messageIds",
            reader)
      }
    }
    reader.endObject()
    // Both checks run only after endObject, so a missing key is reported once the whole object has
    // been consumed.
    return GetAbusiveChatMessagesRequest(
      chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
      messageIds = messageIds ?: throw Util.missingProperty("messageIds", "messageIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAbusiveChatMessagesRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    longAdapter.toJson(writer, value_.chatId)
    writer.name("messageIds")
    listOfStringAdapter.toJson(writer, value_.messageIds)
    writer.endObject()
  }

  /**
   * Capacity 51 equals 21 prefix characters, 29 for the class name and one for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetAbusiveChatMessagesRequest").append(')') }
}
