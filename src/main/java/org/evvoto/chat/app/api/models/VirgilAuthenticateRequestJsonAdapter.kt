/*
 * Reads and writes VirgilAuthenticateRequest as JSON through Moshi. fromJson insists on a non-null
 * identity and throws otherwise, and toJson writes that one field.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "UNUSED_ANONYMOUS_PARAMETER")
class VirgilAuthenticateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirgilAuthenticateRequest>() {
  /**
   * Index 0 in selectName matches identity; any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identity")

  override fun toString(): String = "GeneratedJsonAdapter(VirgilAuthenticateRequest)"

  override fun fromJson(reader: JsonReader): VirgilAuthenticateRequest {
    var identity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for identity throws here via unexpectedNull; a repeated identity key keeps
        // the last value.
        0 -> identity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity",
            "identity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // identity is still null here only when the key never appeared, e.g. for {} or {"other":1},
    // which throws via missingProperty.
    return VirgilAuthenticateRequest(
        identity = identity ?: throw Util.missingProperty("identity", "identity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VirgilAuthenticateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity")
    stringAdapter.toJson(writer, value_.identity)
    writer.endObject()
  }
}
