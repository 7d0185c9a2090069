/*
 * Converts SendMessageRequestV2 to and from JSON with Moshi, and hands each property to an adapter
 * for its type, resolved once in the constructor. fromJson reads the object's keys against options
 * and records in mask0 which of the six optional properties it saw. If all six were present it
 * calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor
 * through reflection, cached in constructorRef, so absent properties take their declared defaults.
 * toJson writes the properties in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendMessageRequestV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequestV2>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson and the parameter positions used by mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatroomId", "id", "message",
      "attachments", "encrypted", "parentId", "parentMessage", "participants", "timestamp")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chatroomId")

  /**
   * Shared by both required string fields, id and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfChatMessageAttachmentInternalAdapter:
      JsonAdapter<List<ChatMessageAttachmentInternal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChatMessageAttachmentInternal::class.java), emptySet(), "attachments")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parentId")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "participants")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<SendMessageRequestV2>? = null

  override fun fromJson(reader: JsonReader): SendMessageRequestV2 {
    var chatroomId: Long? = null
    var id: String? = null
    var message: String? = null
    var attachments: List<ChatMessageAttachmentInternal>? = null
    var encrypted: Boolean? = null
    var parentId: String? = null
    var parentMessage: String? = null
    var participants: List<Int>? = null
    var timestamp: Long? = null
    // Each bit matches a constructor parameter position, and a set bit tells the synthetic
    // constructor to use that parameter's default. Starting at -1 means every default applies
    // until its key is read.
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
          // A required field given as JSON null fails here with unexpectedNull. A required field
          // that never appears fails later with missingProperty.
          chatroomId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chatroomId", "chatroomId", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        3 -> {
          attachments = nullableListOfChatMessageAttachmentInternalAdapter.fromJson(reader)
          // Clears bit 3, the position of attachments, so the value read, including null, is
          // passed instead of the default. The branches below clear bits 4 to 8 the same way.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          encrypted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          parentMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          participants = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe07 is -1 with bits 3 through 8 cleared, so this branch runs only when all six
    // optional keys were present. Bits 0 to 2 stay set because reading the required properties
    // never touches the mask.
    return if (mask0 == 0xfffffe07.toInt()) {
      SendMessageRequestV2(
          chatroomId = chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          attachments = attachments,
          encrypted = encrypted,
          parentId = parentId,
          parentMessage = parentMessage,
          participants = participants,
          timestamp = timestamp
      )
    } else {
      // Reflection finds the constructor Kotlin generates for default arguments: the nine
      // properties, then an int mask and a DefaultConstructorMarker.
      val localConstructor = this.constructorRef ?:
          SendMessageRequestV2::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          List::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          List::class.java,
          Long::class.javaObjectType,
          Integer::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON holding only chatroomId, id, message and timestamp clears bit 8 alone,
      // giving 0xfffffeff. Attachments through participants therefore take their defaults, while
      // timestamp keeps the value read. The trailing null fills the marker slot.
      localConstructor.newInstance(
          chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          attachments,
          encrypted,
          parentId,
          parentMessage,
          participants,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendMessageRequestV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order. Null optional values go to the nullable adapters, and
    // Moshi drops them along with their names unless the writer has serializeNulls enabled.
    writer.beginObject()
    writer.name("chatroomId")
    longAdapter.toJson(writer, value_.chatroomId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("attachments")
    nullableListOfChatMessageAttachmentInternalAdapter.toJson(writer, value_.attachments)
    writer.name("encrypted")
    nullableBooleanAdapter.toJson(writer, value_.encrypted)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.name("parentMessage")
    nullableStringAdapter.toJson(writer, value_.parentMessage)
    writer.name("participants")
    nullableListOfIntAdapter.toJson(writer, value_.participants)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SendMessageRequestV2").append(')')
  }
}
