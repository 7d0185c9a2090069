/*
 * Converts ForwardMessageRequestV2 to and from JSON objects through Moshi, using delegate adapters
 * taken from the Moshi instance at construction. fromJson reads keys in any order into locals and
 * tracks which optional keys appeared in a bitmask. It then builds the object either with the
 * plain constructor or, if any key was absent, with a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ForwardMessageRequestV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForwardMessageRequestV2>() {
  /**
   * The position of each key here is the index selectName returns, from 0 for chatroomId to 5 for
   * timeForwarded, and the when branches below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatroomId", "encrypted", "message",
      "parentId", "participants", "timeForwarded")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "chatroomId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "participants")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeForwarded")

  @Volatile
  private var constructorRef: Constructor<ForwardMessageRequestV2>? = null

  public override fun fromJson(reader: JsonReader): ForwardMessageRequestV2 {
    var chatroomId: Long? = null
    var encrypted: Boolean? = null
    var message: String? = null
    var parentId: String? = null
    var participants: List<Int>? = null
    var timeForwarded: Long? = null
    // Starts with every bit set; bits 1 to 5 are cleared as encrypted through timeForwarded are
    // read, even when the JSON value is null, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // chatroomId has no mask bit: a JSON null fails here, and an absent key fails later with
        // missingProperty.
        0 -> chatroomId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatroomId",
            "chatroomId", reader)
        1 -> {
          encrypted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          participants = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          timeForwarded = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -63 is -1 with bits 1 to 5 cleared (2+4+8+16+32 = 62), meaning every optional key was seen,
    // so no defaults are needed.
    if (mask0 == -63) {
      return ForwardMessageRequestV2(
          chatroomId = chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          encrypted = encrypted,
          message = message,
          parentId = parentId,
          participants = participants,
          timeForwarded = timeForwarded
      )
    } else {
      // Otherwise the constructor taking the six values plus an Int mask and a marker is used;
      // each still-set bit tells it to use that parameter's default. Example: with only chatroomId
      // and message present, mask0 is -5, so encrypted, parentId, participants and timeForwarded
      // take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ForwardMessageRequestV2::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          encrypted,
          message,
          parentId,
          participants,
          timeForwarded,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is named even for null values; whether a null pair appears in the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ForwardMessageRequestV2?) {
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
    writer.name("participants")
    nullableListOfIntAdapter.toJson(writer, value_.participants)
    writer.name("timeForwarded")
    nullableLongAdapter.toJson(writer, value_.timeForwarded)
    writer.endObject()
  }

  /**
   * Capacity 45 matches the length of the built text: 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ForwardMessageRequestV2").append(')') }
}
