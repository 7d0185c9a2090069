/*
 * Converts RoomPostBookmarkRequest to and from a JSON object with keys id and roomId. One Int
 * adapter serves both fields. fromJson throws on a null value as soon as it is read, and on a
 * missing key once the object ends. toJson always writes id before roomId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "PrivatePropertyName")
class RoomPostBookmarkRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomPostBookmarkRequest>() {
  /**
   * selectName maps id to 0 and roomId to 1 for the when below; unknown keys give -1 and are
   * skipped together with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "roomId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(RoomPostBookmarkRequest)"

  override fun fromJson(reader: JsonReader): RoomPostBookmarkRequest {
    var id: Int? = null
    var roomId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { val nonNullValue: Int =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            id = nonNullValue
            }
        1 -> { val nonNullValue: Int =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
            roomId = nonNullValue
            }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomPostBookmarkRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RoomPostBookmarkRequest?) {
    // A null request cannot be written here; callers that want null output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("roomId")
    intAdapter.toJson(writer, value.roomId)
    writer.endObject()
  }
}
