/*
 * Converts PostHideResolveRequest to and from JSON, with one shared Int adapter for id and roomId.
 * Both properties are required, so fromJson needs no mask or reflective constructor. An explicit
 * null throws at once, and a missing name throws once the object has been read. toJson writes both
 * names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostHideResolveRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostHideResolveRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "roomId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(PostHideResolveRequest)"

  override fun fromJson(reader: JsonReader): PostHideResolveRequest? {
    reader.beginObject()
    var id: Int? = null
    var roomId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised names and their values are skipped, so extra fields in the input are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)

      }
    }
    reader.endObject()
    // If a name is repeated, the last value read is the one kept.
    return PostHideResolveRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostHideResolveRequest?) {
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
