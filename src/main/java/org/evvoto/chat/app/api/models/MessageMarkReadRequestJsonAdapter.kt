/*
 * Converts MessageMarkReadRequest to and from a JSON object with the keys chatRoomIds, timeRead
 * and timeReceived. fromJson reads each known key with a delegate adapter and marks in mask0 which
 * optional time fields appeared. It then picks either the direct constructor or the cached
 * reflective one. toJson writes all three keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageMarkReadRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageMarkReadRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatRoomIds", "timeRead",
      "timeReceived")

  /**
   * The element type is boxed Long, because list elements are objects on the JVM.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "chatRoomIds")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeRead")

  @Volatile
  private var constructorRef: Constructor<MessageMarkReadRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MessageMarkReadRequest").append(')') }

  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): MessageMarkReadRequest? {
    var chatRoomIds: List<Long>? = null
    var timeRead: Long? = null
    var timeReceived: Long? = null
    // Bits 1 and 2 track timeRead and timeReceived, matching their constructor positions; reading
    // either key clears its bit even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for chatRoomIds fails here, while an absent key fails after the loop; a
        // repeated key keeps the last list read.
        0 -> chatRoomIds = listOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chatRoomIds", "chatRoomIds", reader)
        1 -> {
          timeRead = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          timeReceived = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means bits 1 and 2 are both cleared. Example: if only timeReceived is sent, mask0
    // is 0xfffffffd, so the reflective constructor fills timeRead with its default of null.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MessageMarkReadRequest(
        chatRoomIds = chatRoomIds ?: throw Util.missingProperty("chatRoomIds", "chatRoomIds",
            reader),
        timeRead = timeRead,
        timeReceived = timeReceived
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          MessageMarkReadRequest::class.java.getDeclaredConstructor(List::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          chatRoomIds ?: throw Util.missingProperty("chatRoomIds", "chatRoomIds", reader),
          timeRead,
          timeReceived,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageMarkReadRequest?) {
    // Null objects are rejected here; callers must wrap this adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatRoomIds")
    listOfLongAdapter.toJson(writer, value.chatRoomIds)
    writer.name("timeRead")
    nullableLongAdapter.toJson(writer, value.timeRead)
    writer.name("timeReceived")
    nullableLongAdapter.toJson(writer, value.timeReceived)
    writer.endObject()
  }
}
