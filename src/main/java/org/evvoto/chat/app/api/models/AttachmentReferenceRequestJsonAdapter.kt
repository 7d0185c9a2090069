/*
 * Reads and writes AttachmentReferenceRequest as a JSON object with one required string "id".
 * fromJson skips unknown keys and throws if "id" is null or missing, because the model has no
 * default for it. toJson throws on a null value and otherwise writes only "id".
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AttachmentReferenceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttachmentReferenceRequest?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * This delegate is non-null, so a JSON null cannot pass through it unchecked.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"AttachmentReferenceRequest"})"

  override fun fromJson(reader: JsonReader): AttachmentReferenceRequest? {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null "id" fails here at once; if the key appears twice, the last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // Reached with id still null only when no "id" key was seen, which raises a missing-property
    // error instead of building an invalid object.
    return AttachmentReferenceRequest(
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentReferenceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
