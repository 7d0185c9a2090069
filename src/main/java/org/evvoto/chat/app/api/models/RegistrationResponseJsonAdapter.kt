/*
 * Converts RegistrationResponse to and from a JSON object with Moshi. fromJson matches keys
 * through options and skips unknown ones. It records in mask0 whether existingEmail was seen, then
 * builds the object either directly or through Kotlin's default-argument constructor, which it
 * looks up once and caches in constructorRef. toJson always writes the single key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("existingEmail")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "existingEmail")

  @Volatile
  private var constructorRef: Constructor<RegistrationResponse>? = null

  override fun fromJson(reader: JsonReader): RegistrationResponse {
    var existingEmail: String? = null
    // All bits set means every parameter takes its default; reading existingEmail clears bit 0,
    // giving 0xfffffffe.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          existingEmail = nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      RegistrationResponse(
          existingEmail = existingEmail
      )
    } else {
      // Reached only when the key was absent: mask0 stays -1, and its set bit 0 tells the
      // default-argument constructor to use the declared null.
      val localConstructor: Constructor<RegistrationResponse> = this.constructorRef ?:
      RegistrationResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(existingEmail, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("existingEmail")
    nullableStringAdapter.toJson(writer, value_.existingEmail)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length of the label built below, so the builder never has to grow.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter")
    append('(').append("RegistrationResponse").append(')')
  }
}
