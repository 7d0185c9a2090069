/*
 * Converts RHMMemberSearchRequest objects to and from a JSON object with two required numeric
 * keys, externalCompanyId and memberId. One Long adapter reads and writes both. fromJson accepts
 * the keys in any order, ignores other keys and builds the object directly. toJson writes both
 * keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RHMMemberSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RHMMemberSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("externalCompanyId", "memberId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "externalCompanyId")

  override fun fromJson(reader: JsonReader): RHMMemberSearchRequest {
    var externalCompanyId: Long? = null
    var memberId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here; a duplicate key simply overwrites the earlier value.
          externalCompanyId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("externalCompanyId", "externalCompanyId", reader)
        }
        1 -> {
          memberId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so when both are absent the error names
    // externalCompanyId.
    return RHMMemberSearchRequest(
        externalCompanyId = externalCompanyId ?: throw
            Util.missingProperty("externalCompanyId", "externalCompanyId", reader),
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RHMMemberSearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalCompanyId")
    longAdapter.toJson(writer, value_.externalCompanyId)
    writer.name("memberId")
    longAdapter.toJson(writer, value_.memberId)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RHMMemberSearchRequest").append(')') }
}
