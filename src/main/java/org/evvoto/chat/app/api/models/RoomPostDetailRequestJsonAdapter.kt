/*
 * Converts RoomPostDetailRequest to and from a JSON object with a single "id" field, and hands the
 * number itself to an Int adapter taken from the Moshi instance. Reading matches each name against
 * a prebuilt options table and skips unknown fields. Writing requires a non-null value.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomPostDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomPostDetailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): RoomPostDetailRequest {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "id" and -1 for any other name, so extra fields are skipped
      // rather than rejected.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "id" key throws here, while an explicit JSON null for it throws as soon as
    // it is read.
    return RoomPostDetailRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RoomPostDetailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RoomPostDetailRequest")
      append(')')
    }
}
