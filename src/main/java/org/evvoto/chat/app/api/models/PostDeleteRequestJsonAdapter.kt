/*
 * Converts PostDeleteRequest to and from a JSON object with Moshi, using value adapters fetched
 * once from the given Moshi. fromJson skips unknown keys and keeps the last value of a repeated
 * key. It throws if any of the four keys is missing or null. toJson writes all four properties in
 * a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostDeleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostDeleteRequest>() {
  /**
   * Indices 0 to 3 in this list are the when branch numbers that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "id", "needSolution",
      "roomId")

  private val userReferenceAdapter: JsonAdapter<UserReference> =
      moshi.adapter(UserReference::class.java, emptySet(), "author")

  /**
   * One adapter serves both id and roomId, since both are plain ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "needSolution")

  /**
   * The capacity of 39 is the exact output length: 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PostDeleteRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PostDeleteRequest {
    reader.beginObject()
    var author: UserReference? = null
    var id: Int? = null
    var needSolution: Boolean? = null
    var roomId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> author = userReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
            reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> needSolution = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needSolution",
            "needSolution", reader)
        3 -> roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"roomId":2,"needSolution":true} has no author, so this throws
    // missingProperty for author instead of building a request.
    return PostDeleteRequest(
        author = author ?: throw Util.missingProperty("author", "author", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        needSolution = needSolution ?: throw Util.missingProperty("needSolution", "needSolution", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
    )
  }

  /**
   * A null request throws NullPointerException. Callers that need null output must wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: PostDeleteRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    userReferenceAdapter.toJson(writer, value.author)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("needSolution")
    booleanAdapter.toJson(writer, value.needSolution)
    writer.name("roomId")
    intAdapter.toJson(writer, value.roomId)
    writer.endObject()
  }
}
