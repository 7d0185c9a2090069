/*
 * Converts ChatMessageRequest to and from JSON with Moshi. fromJson reads each name once, rejects
 * a null for any of the four required properties at once, and records in mask0 only which of the
 * four optional properties appeared. After the object closes, missing required keys raise an
 * error. The instance is then built directly when every optional key was seen, or otherwise
 * through the cached reflective defaults constructor. toJson writes all eight names in declaration
 * order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageRequest>() {
  /**
   * Indexes 0 to 3 are the required keys and 4 to 7 the optional ones; the when in fromJson
   * depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatroomId", "id", "message",
      "senderId", "attachments", "encrypted", "parentId", "timestamp")

  /**
   * If an adapter for a required key yields null, fromJson throws at that key rather than waiting
   * for the end of the object.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "chatroomId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "senderId")

  /**
   * Built from a parameterized List type, so each element goes through moshi's adapter for
   * ChatMessageAttachmentInternal.
   */
  private val nullableListOfChatMessageAttachmentInternalAdapter:
      JsonAdapter<List<ChatMessageAttachmentInternal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessageAttachmentInternal::class.java), emptySet(),
      "attachments")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "encrypted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "parentId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<ChatMessageRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChatMessageRequest)"

  override fun fromJson(reader: JsonReader): ChatMessageRequest {
    var chatroomId: Long? = null
    var id: String? = null
    var message: String? = null
    var senderId: Int? = null
    var attachments: List<ChatMessageAttachmentInternal>? = null
    var encrypted: Boolean? = null
    var parentId: String? = null
    var timestamp: Long? = null
    // Only bits 4 to 7 are ever cleared, for attachments through timestamp; bits 0 to 3 stay set,
    // and the defaults constructor reads bits only for parameters that have defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          chatroomId = longAdapter.fromJson(reader)
          // An explicit null for a required key fails immediately, and the error names the
          // property and the reader's path.
          if (chatroomId == null) {
            throw Util.unexpectedNull("chatroomId", "chatroomId", reader)
          }
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        3 -> {
          senderId = intAdapter.fromJson(reader)
          if (senderId == null) {
            throw Util.unexpectedNull("senderId", "senderId", reader)
          }
        }
        4 -> {
          attachments = nullableListOfChatMessageAttachmentInternalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          encrypted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were present in the JSON, so no default values are needed
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xffffff0f.toInt()) {
      // Each required value is still checked, so an object lacking chatroomId, id, message or
      // senderId fails with missingProperty on either branch.
      ChatMessageRequest(
          chatroomId = chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
          attachments = attachments,
          encrypted = encrypted,
          parentId = parentId,
          timestamp = timestamp
      )
    } else {
      // Example: the required keys plus only encrypted clear bit 5, so mask0 = 0xffffffdf and
      // attachments, parentId and timestamp take their null defaults. The lookup uses primitive
      // long and int for the required parameters, matching their non-null Kotlin types.
      val localConstructor: Constructor<ChatMessageRequest> = this.constructorRef ?:
          ChatMessageRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, List::class.java,
          Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow this exact order: the eight properties, then mask0, then a null
      // marker.
      localConstructor.newInstance(
          chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
          attachments,
          encrypted,
          parentId,
          timestamp,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including null optional ones, which a writer with serializeNulls off
   * leaves out.
   */
  override fun toJson(writer: JsonWriter, value_: ChatMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatroomId")
    longAdapter.toJson(writer, value_.chatroomId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("senderId")
    intAdapter.toJson(writer, value_.senderId)
    writer.name("attachments")
    nullableListOfChatMessageAttachmentInternalAdapter.toJson(writer, value_.attachments)
    writer.name("encrypted")
    nullableBooleanAdapter.toJson(writer, value_.encrypted)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
