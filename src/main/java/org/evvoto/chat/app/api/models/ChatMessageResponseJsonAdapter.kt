/*
 * Converts ChatMessageResponse to and from JSON with Moshi's streaming reader and writer. On read,
 * fromJson walks the object's keys and hands each known key to a nested adapter for that
 * property's type. It also keeps a bitmask of which keys appeared. If all thirteen appeared it
 * calls the normal constructor; otherwise it calls the Kotlin default-arguments constructor, found
 * by reflection and cached in constructorRef. On write, toJson emits all thirteen names in a fixed
 * order, and the nested adapters are created once from the supplied Moshi and reused on every
 * call.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Nested adapters come from the Moshi instance passed in. Any adapters registered there for
 * MessageAttachment, SimpleUserResponse or the enums therefore also apply to these fields.
 */
class ChatMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatMessageResponse>() {
  /**
   * Order matters: selectName returns a name's index in this list, and fromJson's branches and
   * mask bits use those indexes. For example, "id" is index 4 and clears bit 4. Adding a property
   * means appending it here, adding a branch and updating the all-present mask constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachments",
      "author", "chatroomId", "encrypted", "id", "message", "notificationType", "parent",
      "timeClientSent", "timeDeleted", "timeRead", "timeReceived", "type")

  /**
   * Reads the list element by element through whatever adapter Moshi supplies for
   * MessageAttachment. The last argument only names the property in error messages.
   */
  private val nullableListOfMessageAttachmentAdapter: JsonAdapter<List<MessageAttachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MessageAttachment::class.java), emptySet(), "attachments")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "author")

  /**
   * One Long adapter serves chatroomId and all four timestamp fields. javaObjectType asks for the
   * boxed Long, so a JSON null maps to null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "chatroomId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableNotificationTypeEnumAdapter: JsonAdapter<ChatMessageResponse.NotificationTypeEnum?>
      = moshi.adapter(ChatMessageResponse.NotificationTypeEnum::class.java, emptySet(),
      "notificationType")

  /**
   * The parent field has the type being read, so this lookup yields an adapter for
   * ChatMessageResponse itself. Nested parents are therefore read recursively.
   */
  private val nullableChatMessageResponseAdapter: JsonAdapter<ChatMessageResponse?> =
      moshi.adapter(ChatMessageResponse::class.java, emptySet(), "parent")

  private val nullableTypeEnumAdapter: JsonAdapter<ChatMessageResponse.TypeEnum?> =
      moshi.adapter(ChatMessageResponse.TypeEnum::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ChatMessageResponse>? = null

  override fun toString(): String = CommonHelpers.newStringWithCapacity(41,
      "GeneratedJsonAdapter(ChatMessageResponse)", "toString(...)")

  /**
   * Expects the reader to be at the start of a JSON object; beginObject fails if it meets a JSON
   * null or any other token instead.
   */
  override fun fromJson(reader: JsonReader): ChatMessageResponse {
    reader.beginObject()
    var attachments: List<MessageAttachment>? = null
    var author: SimpleUserResponse? = null
    var chatroomId: Long? = null
    var encrypted: Boolean? = null
    var id: String? = null
    var message: String? = null
    var notificationType: ChatMessageResponse.NotificationTypeEnum? = null
    var parent: ChatMessageResponse? = null
    var timeClientSent: Long? = null
    var timeDeleted: Long? = null
    var timeRead: Long? = null
    var timeReceived: Long? = null
    var type: ChatMessageResponse.TypeEnum? = null
    // All bits start set. Each key read clears its own bit, so a bit still set among the low 13
    // means that property was absent and should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one. An explicit
      // JSON null still counts as present and clears the bit.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown key together with its whole value, nested objects included, so extra
          // server fields do not break reading.
          reader.skipValue()
        }
        0 -> {
          attachments = nullableListOfMessageAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          author = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          chatroomId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          encrypted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          notificationType = nullableNotificationTypeEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          parent = nullableChatMessageResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          timeClientSent = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          timeDeleted = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          timeRead = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          timeReceived = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          type = nullableTypeEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
      }
    }
    reader.endObject()
    // -8192 is -1 with bits 0 to 12 cleared, meaning all 13 keys appeared. Example: input with
    // only id and message leaves mask0 = -1 & ~16 & ~32 = -49, so the reflective path runs.
    return if (mask0 == -8192) {
      ChatMessageResponse(
          attachments = attachments,
          author = author,
          chatroomId = chatroomId,
          encrypted = encrypted,
          id = id,
          message = message,
          notificationType = notificationType,
          parent = parent,
          timeClientSent = timeClientSent,
          timeDeleted = timeDeleted,
          timeRead = timeRead,
          timeReceived = timeReceived,
          type = type
      )
    } else {
      // Looks up the Kotlin default-arguments constructor, whose parameters are the thirteen
      // properties, an int mask and a DefaultConstructorMarker. The parameter types must match the
      // declaration order in ChatMessageResponse, or getDeclaredConstructor fails.
      val localConstructor: Constructor<ChatMessageResponse> =
          this.constructorRef ?: ChatMessageResponse::class.java.getDeclaredConstructor(
          List::class.java, SimpleUserResponse::class.java, Long::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          ChatMessageResponse.NotificationTypeEnum::class.java, ChatMessageResponse::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, ChatMessageResponse.TypeEnum::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Passes mask0 so the constructor applies the declared default to each property whose bit is
      // set. Those absent properties hold null here, which matches their defaults, and the marker
      // argument is always null.
      localConstructor.newInstance(
          attachments,
          author,
          chatroomId,
          encrypted,
          id,
          message,
          notificationType,
          parent,
          timeClientSent,
          timeDeleted,
          timeRead,
          timeReceived,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name, whether or not it was present when read. A null
   * property is passed to its nested adapter as null, and whether its key then appears depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ChatMessageResponse?) {
    if (value_ == null) {
      // Refuses a top-level null; callers writing values that may be null use the nullSafe wrapper
      // named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachments")
    nullableListOfMessageAttachmentAdapter.toJson(writer, value_.attachments)
    writer.name("author")
    nullableSimpleUserResponseAdapter.toJson(writer, value_.author)
    writer.name("chatroomId")
    nullableLongAdapter.toJson(writer, value_.chatroomId)
    writer.name("encrypted")
    nullableBooleanAdapter.toJson(writer, value_.encrypted)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("notificationType")
    nullableNotificationTypeEnumAdapter.toJson(writer, value_.notificationType)
    writer.name("parent")
    // Writes the parent through an adapter for this same type, so a chain of parents becomes one
    // nested object per level.
    nullableChatMessageResponseAdapter.toJson(writer, value_.parent)
    writer.name("timeClientSent")
    nullableLongAdapter.toJson(writer, value_.timeClientSent)
    writer.name("timeDeleted")
    nullableLongAdapter.toJson(writer, value_.timeDeleted)
    writer.name("timeRead")
    nullableLongAdapter.toJson(writer, value_.timeRead)
    writer.name("timeReceived")
    nullableLongAdapter.toJson(writer, value_.timeReceived)
    writer.name("type")
    nullableTypeEnumAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
