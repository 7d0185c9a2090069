/*
 * Converts BlockUserRoomRequest to and from JSON for Moshi using the primitive Int adapter.
 * fromJson collects each property into a nullable local and skips unknown names. It throws when a
 * value is JSON null or when a name never appears. Because both properties are required, it needs
 * no mask or reflective constructor.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BlockUserRoomRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlockUserRoomRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("postId", "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "postId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BlockUserRoomRequest").append(')') }

  override fun fromJson(reader: JsonReader): BlockUserRoomRequest {
    var postId: Int? = null
    var userId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A name that is present with a null value fails here, before the missing-property checks
        // at the end.
        0 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId", reader)
        1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
      }
    }
    reader.endObject()
    // A local that is still null here means its name never appeared; for example, {"postId":3}
    // throws for userId.
    return BlockUserRoomRequest(
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockUserRoomRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
