/*
 * Converts ErrorResponse to and from JSON with Moshi. fromJson reads the object key by key and
 * hands each known key to a nested adapter built once in the constructor. It records in a bit mask
 * which keys it saw, and that mask chooses between the plain constructor and Kotlin's defaults
 * constructor. toJson writes all eight keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

public class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  /**
   * The order here fixes the indices selectName returns: 0 is details through 7 is validations,
   * matching the when branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "error", "exceptionUID",
      "message", "request", "status", "timestamp", "validations")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null gives a null status instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "timestamp")

  private val nullableListOfMapOfStringNullableAnyAdapter: JsonAdapter<List<Map<String, Any?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java)), emptySet(), "validations")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  /**
   * Capacity 35 is exactly the length of "GeneratedJsonAdapter(ErrorResponse)": 20 + 1 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("ErrorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var details: Map<String, Any?>? = null
    var error: String? = null
    var exceptionUID: String? = null
    var message: String? = null
    var request: String? = null
    var status: Int? = null
    var timestamp: ZonedDateTime? = null
    var validations: List<Map<String, Any?>>? = null
    // All 32 bits start set, and each key found clears its own bit (bit 0 details through bit 7
    // validations). For example, when only error and status are present, bits 1 and 5 are cleared,
    // leaving 0xFFFFFFDD. A key present with a JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped along with their values, and a repeated known key
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          details = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1u.inv()).toInt()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2u.inv()).toInt()
        }
        2 -> {
          exceptionUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4u.inv()).toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8u.inv()).toInt()
        }
        4 -> {
          request = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16u.inv()).toInt()
        }
        5 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (32u.inv()).toInt()
        }
        6 -> {
          timestamp = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (64u.inv()).toInt()
        }
        7 -> {
          validations = nullableListOfMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (128u.inv()).toInt()
        }
      }
    }
    reader.endObject()
    // Every property was present: call the primary constructor; otherwise use the
    // defaults constructor so that missing properties get their default values.
    return if (mask0 == 0xFFFFFF00.toInt()) {
      ErrorResponse(
        details = details,
        error = error,
        exceptionUID = exceptionUID,
        message = message,
        request = request,
        status = status,
        timestamp = timestamp,
        validations = validations,
      )
    } else {
      // The parameter types are the eight properties in declaration order, followed by the Int
      // mask and the marker type that Kotlin's synthetic defaults constructor takes.
      val localConstructor = this.constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(Map::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          ZonedDateTime::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits in mask0 tell that constructor which arguments to replace with their defaults,
      // and the marker argument is passed as null.
      localConstructor.newInstance(
        details,
        error,
        exceptionUID,
        message,
        request,
        status,
        timestamp,
        validations,
        mask0,
        null
      )
    }
  }

  /**
   * Every key is written even when its property is null; the null is passed on unchanged to the
   * nested adapter, which decides what to emit.
   */
  public override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.details)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("exceptionUID")
    nullableStringAdapter.toJson(writer, value.exceptionUID)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("request")
    nullableStringAdapter.toJson(writer, value.request)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    nullableZonedDateTimeAdapter.toJson(writer, value.timestamp)
    writer.name("validations")
    nullableListOfMapOfStringNullableAnyAdapter.toJson(writer, value.validations)
    writer.endObject()
  }
}
