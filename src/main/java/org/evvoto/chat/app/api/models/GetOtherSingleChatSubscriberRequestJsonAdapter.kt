/*
 * Converts GetOtherSingleChatSubscriberRequest to and from JSON, with chatId optional. fromJson
 * tracks in bit 0 of mask0 whether chatId appeared. If it did, the ordinary constructor is called.
 * If not, a defaults constructor found by reflection is called and cached in constructorRef.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOtherSingleChatSubscriberRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOtherSingleChatSubscriberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "chatId")

  @Volatile
  private var constructorRef: Constructor<GetOtherSingleChatSubscriberRequest>? = null

  override fun fromJson(reader: JsonReader): GetOtherSingleChatSubscriberRequest {
    var chatId: Long? = null
    // Stays -1 when chatId is absent. Reading the key clears bit 0, giving 0xfffffffe even if the
    // value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          chatId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Without "chatId" in the JSON the synthetic default-arguments constructor is used.
    return if (mask0 == 0xfffffffe.toInt()) {
      GetOtherSingleChatSubscriberRequest(
        chatId = chatId
      )
    } else {
      // For {} mask0 is still -1, so bit 0 is set and the constructor substitutes the declared
      // default for chatId.
      val localConstructor: Constructor<GetOtherSingleChatSubscriberRequest>? =
          this.constructorRef
      val localConstructor2: Constructor<GetOtherSingleChatSubscriberRequest> =
         localConstructor ?: GetOtherSingleChatSubscriberRequest::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the Long, then the mask, then null for the
      // marker parameter.
      localConstructor2.newInstance(
        chatId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetOtherSingleChatSubscriberRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    nullableLongAdapter.toJson(writer, value_.chatId)
    writer.endObject()
  }

  /**
   * Capacity 57 is 21 prefix characters, 35 for the class name and one for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetOtherSingleChatSubscriberRequest").append(')') }
}
