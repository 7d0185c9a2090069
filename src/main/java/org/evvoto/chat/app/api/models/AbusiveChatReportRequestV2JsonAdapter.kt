/*
 * Converts AbusiveChatReportRequestV2 to and from JSON with Moshi. fromJson collects each known
 * key into a local and fails on a null or absent chatId, messages or reason. It also tracks in a
 * bitmask whether encrypted appeared. It then builds the object either through the plain
 * constructor or through Kotlin's defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusiveChatReportRequestV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbusiveChatReportRequestV2>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AbusiveChatReportRequestV2").append(')')
    }

  /**
   * selectName returns the index of the matched name in this list, so the cases 0 to 3 in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "messages", "reason",
      "encrypted")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "chatId")

  private val listOfReportingMessageAdapter: JsonAdapter<List<ReportingMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportingMessage::class.java),
      emptySet(), "messages")

  private val reasonEnumAdapter: JsonAdapter<AbusiveChatReportRequestV2.ReasonEnum> =
      moshi.adapter(AbusiveChatReportRequestV2.ReasonEnum::class.java, emptySet(), "reason")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "encrypted")

  @Volatile
  private var constructorRef: Constructor<AbusiveChatReportRequestV2>? = null

  override fun fromJson(reader: JsonReader): AbusiveChatReportRequestV2 {
    var chatId: Long? = null
    var messages: List<ReportingMessage>? = null
    var reason: AbusiveChatReportRequestV2.ReasonEnum? = null
    var encrypted: Boolean? = null
    // All bits start set; bit 3 stands for encrypted, the only constructor parameter with a
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws here, while an absent key is caught after the
        // loop by missingProperty.
        0 -> {
          // chatId
          chatId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chatId", "chatId", reader)
        }
        1 -> {
          // messages
          messages = listOfReportingMessageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messages", "messages", reader)
        }
        2 -> {
          // reason
          reason = reasonEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("reason", "reason", reader)
        }
        3 -> {
          // encrypted
          encrypted = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 3 even when the value is JSON null: -1 and 0xfffffff7 gives 0xfffffff7,
          // marking encrypted as explicitly given.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when encrypted was present, so every argument is known and the plain constructor
    // is enough; otherwise bit 3 stays set and the defaults constructor fills in null.
    if (mask0 == 0xfffffff7.toInt()) {
      return AbusiveChatReportRequestV2(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        encrypted = encrypted
      )
    } else {
      // The synthetic constructor takes the four fields plus the int mask and a
      // DefaultConstructorMarker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
            ?: AbusiveChatReportRequestV2::class.java.getDeclaredConstructor(Long::class.java,
            List::class.java, AbusiveChatReportRequestV2.ReasonEnum::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
      return localConstructor.newInstance(
        chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
        messages ?: throw Util.missingProperty("messages", "messages", reader),
        reason ?: throw Util.missingProperty("reason", "reason", reader),
        encrypted,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Whether a null encrypted appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AbusiveChatReportRequestV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    longAdapter.toJson(writer, value.chatId)
    writer.name("messages")
    listOfReportingMessageAdapter.toJson(writer, value.messages)
    writer.name("reason")
    reasonEnumAdapter.toJson(writer, value.reason)
    writer.name("encrypted")
    nullableBooleanAdapter.toJson(writer, value.encrypted)
    writer.endObject()
  }
}
