/*
 * Converts RoomPostSupportAndUnsupportRequest to and from a JSON object through Moshi, with two
 * required integer keys, "id" and "roomId". fromJson gathers keys into nullable locals and builds
 * the object only after the closing brace. toJson writes both keys back in a fixed order, and one
 * shared Int adapter serves both fields.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RoomPostSupportAndUnsupportRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoomPostSupportAndUnsupportRequest>() {
  /**
   * The capacity 56 is the exact output length: a 21-character prefix, the 34-character class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RoomPostSupportAndUnsupportRequest").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "roomId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): RoomPostSupportAndUnsupportRequest {
    var id: Int? = null
    var roomId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "id", 1 for "roomId" and -1 for any other key. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws here. For
    // example, {"id": 5} alone fails on roomId.
    return RoomPostSupportAndUnsupportRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RoomPostSupportAndUnsupportRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("roomId")
    intAdapter.toJson(writer, value_.roomId)
    writer.endObject()
  }
}
