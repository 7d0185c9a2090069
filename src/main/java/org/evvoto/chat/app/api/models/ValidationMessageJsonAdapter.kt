/*
 * Converts ValidationMessage to and from JSON with three optional fields. Reading records each
 * field seen by clearing one bit of a mask. It uses the plain constructor when all three appeared
 * and otherwise a cached reflective constructor that gives defaults to the missing ones. Writing
 * always emits all three names in a fixed order.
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

class ValidationMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "parameters")

  /**
   * Shared by code and message, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "parameters")

  @Volatile
  private var constructorRef: Constructor<ValidationMessage>? = null

  override fun fromJson(reader: JsonReader): ValidationMessage {
    var code: String? = null
    var message: String? = null
    var parameters: List<String>? = null
    reader.beginObject()
    // Bits 0, 1 and 2 stand for code, message and parameters, in constructor order.
    var mask0 = -1
    // A repeated key overwrites the earlier value but clears the same bit, so duplicates do not
    // change which construction path runs.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          parameters = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared the mask is -1 with its low three bits off, 0xfffffff8. For
    // {"code":"x"} it is 0xfffffffe, so set bits 1 and 2 send message and parameters to their
    // defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // Every optional property was present, so the primary constructor applies.
      return ValidationMessage(
          code = code,
          message = message,
          parameters = parameters
      )
    }
    // Missing optional properties get their defaults through the synthetic constructor.
    val localConstructor: Constructor<ValidationMessage> = constructorRef
        ?: ValidationMessage::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@ValidationMessageJsonAdapter.constructorRef = this
            }
    return localConstructor.newInstance(
        code,
        message,
        parameters,
        mask0,
        null
    )!!
  }

  override fun toJson(writer: JsonWriter, value: ValidationMessage?) {
    // Null is refused rather than written; callers must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("parameters")
    nullableListOfStringAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }

  override fun toString(): String = CommonHelpers.newStringWithCapacity(39, "GeneratedJsonAdapter(ValidationMessage)", "toString(...)")
}
