/*
 * Converts MessageDeliveryRequestV2 to and from a JSON object with the keys chatMessageIds and
 * markAsRead. fromJson reads the id list and the optional flag through delegate adapters and notes
 * in mask0 whether markAsRead appeared. It then builds the object directly, or through a cached
 * reflective constructor that applies the default. toJson writes both keys.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageDeliveryRequestV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageDeliveryRequestV2>() {
  /**
   * The index order here must match the when branches 0 and 1 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatMessageIds", "markAsRead")

  /**
   * The delegate is looked up with a parameterized type, because List::class alone carries no
   * element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "chatMessageIds")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "markAsRead")

  @Volatile
  private var constructorRef: Constructor<MessageDeliveryRequestV2>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MessageDeliveryRequestV2").append(')') }

  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): MessageDeliveryRequestV2? {
    var chatMessageIds: List<String>? = null
    var markAsRead: Boolean? = null
    // Bit 1 stands for markAsRead, the second constructor parameter, and is cleared once that key
    // is read, even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chatMessageIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chatMessageIds", "chatMessageIds", reader)
        1 -> {
          markAsRead = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only chatMessageIds keeps mask0 at -1, so the defaults constructor runs
    // with bit 1 set and markAsRead takes its default of null.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MessageDeliveryRequestV2(
        chatMessageIds = chatMessageIds ?: throw Util.missingProperty("chatMessageIds",
            "chatMessageIds", reader),
        markAsRead = markAsRead
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          MessageDeliveryRequestV2::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the signature looked up above: both fields first, then the mask, then
      // null for the marker parameter.
      localConstructor.newInstance(
          chatMessageIds ?: throw Util.missingProperty("chatMessageIds", "chatMessageIds", reader),
          markAsRead,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageDeliveryRequestV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatMessageIds")
    listOfStringAdapter.toJson(writer, value.chatMessageIds)
    writer.name("markAsRead")
    nullableBooleanAdapter.toJson(writer, value.markAsRead)
    writer.endObject()
  }
}
