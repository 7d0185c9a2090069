/*
 * Converts MessageDeliveryRequest to and from a JSON object. fromJson matches each key through
 * options and reads values with three delegate adapters from the Moshi instance. It tracks in
 * mask0 which of the two defaulted time fields appeared, then calls the normal constructor or a
 * cached reflective one that fills in defaults. toJson writes all four keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageDeliveryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageDeliveryRequest>() {
  /**
   * selectName returns the index of a key in this list, so the when branches 0 to 3 depend on this
   * order; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatMessageUuid", "recipientId",
      "timeRead", "timeReceived")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chatMessageUuid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "recipientId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeRead")

  /**
   * Set lazily by the first fromJson call that needs the defaults constructor; if two threads race
   * here, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<MessageDeliveryRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MessageDeliveryRequest").append(')') }

  @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): MessageDeliveryRequest? {
    var chatMessageUuid: String? = null
    var recipientId: Int? = null
    var timeRead: Long? = null
    var timeReceived: Long? = null
    // All bits start set; reading timeRead or timeReceived clears bit 2 or bit 3, which are their
    // parameter positions. A bit that stays set makes the defaults constructor use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails here, while an absent one fails after the
        // loop through missingProperty. A repeated key keeps the last value read.
        0 -> chatMessageUuid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chatMessageUuid", "chatMessageUuid", reader)
        1 -> recipientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientId",
            "recipientId", reader)
        2 -> {
          timeRead = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timeReceived = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: sending only timeRead leaves mask0 at 0xfffffffb rather than 0xfffffff3, so the
    // reflective path gives timeReceived its default. An explicit JSON null still clears its bit,
    // so null is passed instead of the default.
    return if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MessageDeliveryRequest(
        chatMessageUuid = chatMessageUuid ?: throw Util.missingProperty("chatMessageUuid",
            "chatMessageUuid", reader),
        recipientId = recipientId ?: throw Util.missingProperty("recipientId", "recipientId",
            reader),
        timeRead = timeRead,
        timeReceived = timeReceived
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          MessageDeliveryRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Long::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          chatMessageUuid ?: throw Util.missingProperty("chatMessageUuid", "chatMessageUuid",
              reader),
          recipientId ?: throw Util.missingProperty("recipientId", "recipientId", reader),
          timeRead,
          timeReceived,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageDeliveryRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatMessageUuid")
    stringAdapter.toJson(writer, value.chatMessageUuid)
    writer.name("recipientId")
    intAdapter.toJson(writer, value.recipientId)
    writer.name("timeRead")
    // A null time is written as JSON null, and the writer drops it together with its name unless
    // serializeNulls is on.
    nullableLongAdapter.toJson(writer, value.timeRead)
    writer.name("timeReceived")
    nullableLongAdapter.toJson(writer, value.timeReceived)
    writer.endObject()
  }
}
