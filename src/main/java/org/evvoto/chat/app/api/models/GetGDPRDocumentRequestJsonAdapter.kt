/*
 * Converts GetGDPRDocumentRequest to and from JSON, passing both fields to Moshi's enum adapters,
 * which match the @Json names rather than the Kotlin constant names. Both keys are required and
 * must be non-null, and unknown keys are skipped.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetGDPRDocumentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetGDPRDocumentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locale", "type")

  /**
   * Reads the strings EN and DE; any other value makes Moshi's enum adapter throw.
   */
  private val localeEnumAdapter: JsonAdapter<GetGDPRDocumentRequest.LocaleEnum> =
      moshi.adapter(GetGDPRDocumentRequest.LocaleEnum::class.java, emptySet(), "locale")

  /**
   * The wire values GDPR_ONBOARDING and GDPR_UPDATE map to the constants ONBOARDING and UPDATE.
   */
  private val typeEnumAdapter: JsonAdapter<GetGDPRDocumentRequest.TypeEnum> =
      moshi.adapter(GetGDPRDocumentRequest.TypeEnum::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): GetGDPRDocumentRequest {
    var locale: GetGDPRDocumentRequest.LocaleEnum? = null
    var type: GetGDPRDocumentRequest.TypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull at once instead of waiting for the
        // missing-property check.
        0 -> locale = localeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
        1 -> type = typeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      }
    }
    reader.endObject()
    // A key absent from the object leaves its variable null, and missingProperty is thrown here.
    return GetGDPRDocumentRequest(
      locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetGDPRDocumentRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locale")
    localeEnumAdapter.toJson(writer, value_.locale)
    writer.name("type")
    typeEnumAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 44 covers 21 prefix characters, the 22-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetGDPRDocumentRequest").append(')') }
}
