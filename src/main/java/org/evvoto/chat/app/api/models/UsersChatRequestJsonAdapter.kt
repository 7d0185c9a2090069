/*
 * Converts UsersChatRequest to and from JSON, reading chatId as required and userIds as optional.
 * fromJson records in a bit mask whether userIds appeared. It then builds the object either
 * directly or through a cached reflective constructor that fills in the default for a missing
 * field.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UsersChatRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "userIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "chatId")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "userIds")

  /**
   * Cached after the first lookup and volatile so other threads see it, though two concurrent
   * first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<UsersChatRequest>? = null

  override fun fromJson(reader: JsonReader): UsersChatRequest {
    var chatId: Long? = null
    var userIds: List<Int>? = null
    reader.beginObject()
    // Every bit starts set. Bit 1 stands for userIds and is cleared once that key is read, even
    // when its value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader)
        1 -> {
          userIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For {"chatId":5} the mask stays -1, so the reflective path runs with bit 1 set and userIds
    // takes its default. A missing chatId throws on either path before any object is built.
    if (mask0 == 0xfffffffd.toInt()) {
      // Every optional property was present, so the primary constructor applies.
      return UsersChatRequest(
          chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
          userIds = userIds
      )
    }
    // Missing optional properties get their defaults through the synthetic constructor.
    val localConstructor: Constructor<UsersChatRequest> = constructorRef
        ?: UsersChatRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@UsersChatRequestJsonAdapter.constructorRef = this
            }
    return localConstructor.newInstance(
        chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
        userIds,
        mask0,
        null
    )!!
  }

  override fun toJson(writer: JsonWriter, value: UsersChatRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    longAdapter.toJson(writer, value.chatId)
    writer.name("userIds")
    // A null list reaches the writer as JSON null; whether the pair is kept depends on the
    // writer's serializeNulls setting.
    nullableListOfIntAdapter.toJson(writer, value.userIds)
    writer.endObject()
  }

  override fun toString(): String = CommonHelpers.newStringWithCapacity(38, "GeneratedJsonAdapter(UsersChatRequest)", "toString(...)")
}
