/*
 * Reads and writes AccountExistsRequest as a JSON object with one email key. fromJson collects the
 * email while skipping any other name, then builds the request. toJson emits the same key through
 * stringAdapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountExistsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountExistsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  override fun fromJson(reader: JsonReader): AccountExistsRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means the email key; -1 means an unknown name, whose name and value are both
      // skipped so the reader stays positioned at the next name.
      when (reader.selectName(options)) {
        0 ->
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent email throws missing-property here, while an explicit null already threw
    // unexpected-null while reading.
    return AccountExistsRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountExistsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("AccountExistsRequest").append(')').toString()
}
