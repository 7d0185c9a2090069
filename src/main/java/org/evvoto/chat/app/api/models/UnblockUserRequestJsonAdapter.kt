/*
 * Converts UnblockUserRequest to and from JSON, requiring an integer userId and skipping any other
 * key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnblockUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnblockUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  override fun fromJson(reader: JsonReader): UnblockUserRequest {
    reader.beginObject()
    // Kept as a nullable Int so that null after the loop means the key never appeared.
    var userId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present key with a JSON null fails here with an unexpected-null error; a repeated key
        // keeps the last value.
        0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
      }
    }
    reader.endObject()
    // An absent key fails with a missing-property error, so no instance is built without a userId.
    if (userId == null) {
      throw Util.missingProperty("userId", "userId", reader)
    }
    return UnblockUserRequest(userId = userId)
  }

  override fun toJson(writer: JsonWriter, value_: UnblockUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the length of the returned text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UnblockUserRequest").append(')') }
}
