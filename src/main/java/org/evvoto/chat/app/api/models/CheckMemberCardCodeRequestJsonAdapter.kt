/*
 * Reads and writes CheckMemberCardCodeRequest as a JSON object with one required "code" string.
 * fromJson ignores other keys, throws if "code" is null or absent, and otherwise builds the
 * request. toJson writes "code" and rejects a null request.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckMemberCardCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckMemberCardCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): CheckMemberCardCodeRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader)
          // A null here means the JSON held an explicit null. An empty string still passes.
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so this error covers input where "code" never appeared at all.
    return if (code == null) {
      throw Util.missingProperty("code", "code", reader)
    } else {
      CheckMemberCardCodeRequest(
          code = code
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckMemberCardCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CheckMemberCardCodeRequest").append(')')
  }
}
