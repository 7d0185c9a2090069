/*
 * Reads and writes ChangePasswordRequest as a JSON object with passwordNew and passwordOld, both
 * required non-null strings, and uses one string adapter for both. Reading fills two locals and
 * skips unknown keys. It builds the object only if both keys were seen.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter( moshi: Moshi) : JsonAdapter<ChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("passwordNew", "passwordOld")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "passwordNew")

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    reader.beginObject()
    var passwordNew: String? = null
    var passwordOld: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key fails at once with unexpectedNull; if a key repeats, the last
        // value is kept.
        0 -> passwordNew = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passwordNew",
            "passwordNew", reader)
        1 -> passwordOld = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passwordOld",
            "passwordOld", reader)
      }
    }
    reader.endObject()
    // A key absent from the object fails here with missingProperty, which is reported only after
    // endObject.
    return ChangePasswordRequest(
        passwordNew = passwordNew ?: throw Util.missingProperty("passwordNew", "passwordNew", reader),
        passwordOld = passwordOld ?: throw Util.missingProperty("passwordOld", "passwordOld", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passwordNew")
    stringAdapter.toJson(writer, value_.passwordNew)
    writer.name("passwordOld")
    stringAdapter.toJson(writer, value_.passwordOld)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 43 matches the text exactly: 21 + 21 + 1 characters.
    return buildString(43) {
      append("GeneratedJsonAdapter(")
      append("ChangePasswordRequest")
      append(')')
    }
  }
}
