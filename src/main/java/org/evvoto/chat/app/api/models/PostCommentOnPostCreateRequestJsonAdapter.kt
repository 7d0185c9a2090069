/*
 * Maps a comment-on-post create request to and from JSON using Moshi, and comment, postId and
 * roomId are all required. fromJson walks the object once, storing each matched key into a
 * nullable local, and constructs the request after endObject. toJson emits the same three keys in
 * a fixed order. The Int adapter is reused for both postId and roomId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "unused")
@JvmSuppressWildcards(true)
class PostCommentOnPostCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentOnPostCreateRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("comment", "postId", "roomId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "comment")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "postId")

  override fun fromJson(reader: JsonReader): PostCommentOnPostCreateRequest {
    var comment: String? = null
    var postId: Int? = null
    var roomId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, and both the name and the value of such
      // keys are skipped, so unknown fields are tolerated.
      when (reader.selectName(options)) {
        0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "comment", "comment", reader)

        1 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "postId", "postId", reader)

        2 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "roomId", "roomId", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys reach here as null and raise missingProperty, unlike a present null, which
    // already failed above with unexpectedNull.
    return PostCommentOnPostCreateRequest(
        comment = comment ?: throw Util.missingProperty(
            "comment", "comment", reader),
        postId = postId ?: throw Util.missingProperty("postId",
            "postId", reader),

        roomId = roomId ?: throw Util.missingProperty("roomId",
            "roomId", reader))
  }

  override fun toJson(writer: JsonWriter, value: PostCommentOnPostCreateRequest?) {
    // A null request is rejected rather than written as JSON null; the message points to
    // nullSafe() as the wrapper that allows it.
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable " + "values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("postId")
    intAdapter.toJson(writer, value.postId)
    writer.name("roomId")
    intAdapter.toJson(writer, value.roomId)
    writer.endObject()
  }

  /**
   * The capacity of 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(")
    append("PostCommentOnPostCreateRequest")
    append(')')
  }
}
