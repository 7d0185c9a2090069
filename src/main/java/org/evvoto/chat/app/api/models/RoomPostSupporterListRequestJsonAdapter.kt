/*
 * Maps RoomPostSupporterListRequest to and from JSON through Moshi, where page, pageSize and
 * postId are required and filter is optional. fromJson collects each key into a nullable local and
 * skips unknown keys. It checks the required ones only once the object closes. toJson always emits
 * all four keys in the same order. The adapters are looked up once in the constructor and reused
 * on every call.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RoomPostSupporterListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoomPostSupporterListRequest>() {
  /**
   * The capacity 50 matches the output length: a 21-character prefix, the 28-character class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RoomPostSupporterListRequest").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "postId",
      "filter")

  /**
   * One Long adapter serves both page and pageSize.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "postId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filter")

  public override fun fromJson(reader: JsonReader): RoomPostSupporterListRequest {
    var page: Long? = null
    var pageSize: Long? = null
    var postId: Int? = null
    var filter: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        // postId goes through the Int adapter. A number beyond Int range, such as 3000000000, is
        // accepted for page but makes reading fail here.
        2 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId",
            reader)
        // An absent filter and a JSON null filter both leave it null, which matches the
        // constructor's default.
        3 -> filter = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomPostSupporterListRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
        filter = filter
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RoomPostSupporterListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value_.pageSize)
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    // A null filter reaches the writer as a null value. Whether the "filter" key then appears
    // depends on the writer's serializeNulls setting.
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }
}
