/*
 * Converts CompanySettingsRequest to and from JSON with Moshi. Because companyId is required, no
 * mask or defaulting constructor is used.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanySettingsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanySettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "companyId")

  override fun fromJson(reader: JsonReader): CompanySettingsRequest {
    // Nullable only so that absence can be detected: a missing key throws missingProperty after
    // the object ends, and a null value is rejected with unexpectedNull.
    var companyId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the key appears more than once, the last value wins.
          companyId = intAdapter.fromJson(reader)
          if (companyId == null) {
            throw Util.unexpectedNull("companyId", "companyId", reader)
          }
        }
      }
    }
    reader.endObject()
    return CompanySettingsRequest(
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanySettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    // companyId is a non-null Int, so it is always written as a number.
    intAdapter.toJson(writer, value_.companyId)
    writer.endObject()
  }

  /**
   * 44 is the exact length of GeneratedJsonAdapter(CompanySettingsRequest): 21 + 22 + 1
   * characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CompanySettingsRequest").append(')')
  }
}
