/*
 * Converts AbusiveChatDetailRequest to and from a JSON object holding one required integer, "id".
 * fromJson matches names against a prebuilt options table and skips any unknown names and their
 * values. It builds the request only after endObject. toJson emits the single field through the
 * boxed Int adapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AbusiveChatDetailRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbusiveChatDetailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AbusiveChatDetailRequest").append(')') }

  public override fun fromJson(reader: JsonReader): AbusiveChatDetailRequest {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id is rejected here. If "id" appears more than once, the last value is
        // kept.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The id is still null here only if the key was never seen, and that throws missingProperty.
    return AbusiveChatDetailRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AbusiveChatDetailRequest?) {
    // Nullable values must go through nullSafe(), which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
