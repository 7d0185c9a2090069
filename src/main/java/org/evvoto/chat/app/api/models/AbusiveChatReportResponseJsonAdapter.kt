/*
 * Converts AbusiveChatReportResponse to and from JSON with Moshi. fromJson reads any subset of
 * seven keys into locals and clears one mask bit for each key it sees. It then uses the plain
 * constructor when all seven keys were present, and otherwise the reflective defaults constructor
 * cached in constructorRef. No key is required and none rejects JSON null, so an empty object
 * yields an instance with every field null. toJson writes all seven keys in order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusiveChatReportResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbusiveChatReportResponse>() {
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AbusiveChatReportResponse").append(')')
    }

  /**
   * Indices 0 to 6 from selectName follow this order and match bit positions 0 to 6 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "created", "id",
      "participantIds", "reason", "reporter", "resolvedTime")

  /**
   * Shared by chatId, created and resolvedTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "chatId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "participantIds")

  private val nullableReasonEnumAdapter: JsonAdapter<AbusiveChatReportResponse.ReasonEnum?> =
      moshi.adapter(AbusiveChatReportResponse.ReasonEnum::class.java, emptySet(), "reason")

  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> =
      moshi.adapter(SimpleUserResponse::class.java, emptySet(), "reporter")

  @Volatile
  private var constructorRef: Constructor<AbusiveChatReportResponse>? = null

  override fun fromJson(reader: JsonReader): AbusiveChatReportResponse {
    var chatId: Long? = null
    var created: Long? = null
    var id: Int? = null
    var participantIds: List<Int>? = null
    var reason: AbusiveChatReportResponse.ReasonEnum? = null
    var reporter: SimpleUserResponse? = null
    var resolvedTime: Long? = null
    // Bit i stays set while key i is absent; every field here has a default, so all seven low bits
    // are in use.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // chatId
          chatId = nullableLongAdapter.fromJson(reader)
          // Reading chatId clears bit 0: -1 and 0xfffffffe gives 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // created
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // participantIds
          participantIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // reason
          reason = nullableReasonEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // reporter
          reporter = nullableSimpleUserResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // resolvedTime
          resolvedTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 clear, meaning every key appeared. For JSON with only chatId and
    // id, mask0 is 0xfffffffa, so the reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      return AbusiveChatReportResponse(
        chatId = chatId,
        created = created,
        id = id,
        participantIds = participantIds,
        reason = reason,
        reporter = reporter,
        resolvedTime = resolvedTime
      )
    } else {
      // Looks up the synthetic constructor that takes the seven boxed fields, the int mask and a
      // DefaultConstructorMarker, then caches it; @Volatile publishes it to other threads.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
            ?: AbusiveChatReportResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaObjectType, Int::class.javaObjectType, List::class.java, AbusiveChatReportResponse.ReasonEnum::class.java, SimpleUserResponse::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
      // Absent fields are passed as null here, and their set mask bits tell the constructor to
      // apply the declared default, which is also null.
      return localConstructor.newInstance(
        chatId,
        created,
        id,
        participantIds,
        reason,
        reporter,
        resolvedTime,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; null fields still get a name written, and
   * the writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: AbusiveChatReportResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    nullableLongAdapter.toJson(writer, value.chatId)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("participantIds")
    nullableListOfIntAdapter.toJson(writer, value.participantIds)
    writer.name("reason")
    nullableReasonEnumAdapter.toJson(writer, value.reason)
    writer.name("reporter")
    nullableSimpleUserResponseAdapter.toJson(writer, value.reporter)
    writer.name("resolvedTime")
    nullableLongAdapter.toJson(writer, value.resolvedTime)
    writer.endObject()
  }
}
