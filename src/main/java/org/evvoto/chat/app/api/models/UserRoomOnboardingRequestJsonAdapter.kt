/*
 * Converts UserRoomOnboardingRequest to and from a JSON object with one field, token. Reading
 * walks the object's names, keeps the last token value seen and skips all other names with their
 * values. Writing emits exactly that one field.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRoomOnboardingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserRoomOnboardingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * Throws if token is absent or given as JSON null: {"token":null} fails at that field, while {}
   * fails only after the object is closed.
   */
  override fun fromJson(reader: JsonReader): UserRoomOnboardingRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
      }
    }
    reader.endObject()
    return UserRoomOnboardingRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null, so callers that need null output
   * must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: UserRoomOnboardingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = CommonHelpers.newStringWithCapacity(47, "GeneratedJsonAdapter(UserRoomOnboardingRequest)", "toString(...)")
}
