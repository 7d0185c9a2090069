/*
 * Reads and writes ReplyMessageRequest as a JSON object with Moshi, using one sub-adapter per
 * property type. fromJson matches each key by its index in options, fills local variables, and
 * tracks in mask0 which optional properties appeared. If all six appeared it calls the plain
 * constructor; otherwise it uses Kotlin's default-argument constructor, found by reflection and
 * cached in constructorRef. chatroomId is checked on both paths, so a missing id fails. toJson
 * writes all seven keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplyMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyMessageRequest>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("chatroomId", "encrypted", "message", "parentId", "parentMessage", "participants",
          "timeReplied")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "chatroomId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "encrypted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
          "participants")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "timeReplied")

  @Volatile
  private var constructorRef: Constructor<ReplyMessageRequest>? = null

  override fun fromJson(reader: JsonReader): ReplyMessageRequest {
    var chatroomId: Long? = null
    var encrypted: Boolean? = null
    var message: String? = null
    var parentId: String? = null
    var parentMessage: String? = null
    var participants: List<Int>? = null
    var timeReplied: Long? = null
    // Bit i stands for constructor parameter i: bit 0 is chatroomId and bits 1 to 6 are encrypted
    // through timeReplied. A cleared bit means the value was read from JSON.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // chatroomId has no default, so it clears no bit. A null result from the adapter fails at
        // once, while an absent key is caught after the loop.
        0 -> chatroomId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("chatroomId", "chatroomId", reader)

        1 -> {
          // A JSON null still clears the bit, so an explicit null and an absent key both end up as
          // null here.
          encrypted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          parentMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          participants = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          timeReplied = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 keeps bit 0 and bits 7 to 31 set and clears bits 1 to 6, so it matches only when
    // all six optional keys were read.
    return if (mask0 == 0xffffff81.toInt()) {
      ReplyMessageRequest(
          chatroomId = chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          encrypted = encrypted,
          message = message,
          parentId = parentId,
          parentMessage = parentMessage,
          participants = participants,
          timeReplied = timeReplied
      )
    } else {
      // Example: JSON with only chatroomId and message leaves mask0 at 0xfffffffb, so bits 1, 3,
      // 4, 5 and 6 ask the constructor for defaults. MutableList::class.java names java.util.List,
      // which is the parameter's JVM type.
      val localConstructor: Constructor<ReplyMessageRequest> = this.constructorRef ?:
      ReplyMessageRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              MutableList::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          encrypted,
          message,
          parentId,
          parentMessage,
          participants,
          timeReplied,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value. Null properties are passed on to the writer, whose own null handling
   * decides whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: ReplyMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatroomId")
    longAdapter.toJson(writer, value_.chatroomId)
    writer.name("encrypted")
    nullableBooleanAdapter.toJson(writer, value_.encrypted)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.name("parentMessage")
    nullableStringAdapter.toJson(writer, value_.parentMessage)
    writer.name("participants")
    nullableListOfIntAdapter.toJson(writer, value_.participants)
    writer.name("timeReplied")
    nullableLongAdapter.toJson(writer, value_.timeReplied)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter")
    append('(').append("ReplyMessageRequest").append(')')
  }
}
