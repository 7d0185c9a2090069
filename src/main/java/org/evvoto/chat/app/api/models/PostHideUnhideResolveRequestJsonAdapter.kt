/*
 * Reads and writes PostHideUnhideResolveRequest as a JSON object with integer id and roomId, both
 * handled by one Int adapter. Names may come in any order, and unknown ones are skipped. Neither
 * property is optional, so the object is built directly through its constructor once both values
 * are known, with no presence mask.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostHideUnhideResolveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostHideUnhideResolveRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "roomId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(PostHideUnhideResolveRequest)"

  override fun fromJson(reader: JsonReader): PostHideUnhideResolveRequest? {
    reader.beginObject()
    var id: Int? = null
    var roomId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        // A JSON null here throws unexpectedNull immediately instead of being stored.
        1 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)

      }
    }
    reader.endObject()
    // If id or roomId never appeared, missingProperty throws here, after endObject has consumed
    // the whole object. A repeated name keeps its last value.
    return PostHideUnhideResolveRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostHideUnhideResolveRequest?) {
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
