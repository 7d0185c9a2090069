/*
 * Converts RHMLeistungenSearchRequest objects to and from a JSON object whose one key, memberId,
 * is required. fromJson reads the value into a nullable local and builds the object directly,
 * since no property has a default. toJson writes memberId as a number.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RHMLeistungenSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RHMLeistungenSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "memberId")

  override fun fromJson(reader: JsonReader): RHMLeistungenSearchRequest {
    var memberId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here at once, separately from the missing-key error raised after
          // the loop.
          memberId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
        }
      }
    }
    reader.endObject()
    return RHMLeistungenSearchRequest(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RHMLeistungenSearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    intAdapter.toJson(writer, value_.memberId)
    writer.endObject()
  }

  /**
   * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RHMLeistungenSearchRequest").append(')') }
}
