/*
 * Converts a comment-on-comment create request between JSON and objects through Moshi, and all
 * three members are required in both directions. fromJson matches keys by their position in
 * options and builds the object only after the whole JSON object is read. toJson writes the same
 * keys back in a fixed order. One String adapter and one Int adapter are looked up once from the
 * Moshi instance, and the Int adapter serves both parentId and roomId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "unused")
@JvmSuppressWildcards(true)
class PostCommentOnCommentCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentOnCommentCreateRequest>() {
  /**
   * The index order here (0 comment, 1 parentId, 2 roomId) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("comment", "parentId", "roomId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "comment")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "parentId")

  override fun fromJson(reader: JsonReader): PostCommentOnCommentCreateRequest {
    var comment: String? = null
    var parentId: Int? = null
    var roomId: Int? = null
    reader.beginObject()
    // An explicit JSON null throws at once through unexpectedNull, while a key repeated in the
    // object simply overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "comment", "comment", reader)

        1 -> parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "parentId", "parentId", reader)

        2 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "roomId", "roomId", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so missingProperty throws; for example
    // {"comment":"hi","roomId":3} fails on parentId.
    return PostCommentOnCommentCreateRequest(
        comment = comment ?: throw Util.missingProperty(
            "comment", "comment", reader),
        parentId = parentId ?: throw Util.missingProperty("parentId",
            "parentId", reader),

        roomId = roomId ?: throw Util.missingProperty("roomId",
            "roomId", reader))
  }

  override fun toJson(writer: JsonWriter, value: PostCommentOnCommentCreateRequest?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable " + "values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("parentId")
    intAdapter.toJson(writer, value.parentId)
    writer.name("roomId")
    intAdapter.toJson(writer, value.roomId)
    writer.endObject()
  }

  /**
   * The capacity of 55 is the exact length: 21 characters of prefix, 33 of type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(")
    append("PostCommentOnCommentCreateRequest")
    append(')')
  }
}
