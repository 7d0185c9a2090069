/*
 * Converts PostSearchRequest values to and from JSON objects with Moshi. page, pageSize and roomId
 * are required: if any of them is missing, or its adapter yields null, a Util exception is thrown.
 * filter is optional. fromJson tracks only whether filter was present, using a bit mask, and when
 * filter is absent it builds the object through a cached reflective call to the default-argument
 * constructor, so filter takes its declared default.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "roomId",
      "filter")

  /**
   * Primitive long adapter shared by page and pageSize.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "roomId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "filter")

  @Volatile
  private var constructorRef: Constructor<PostSearchRequest>? = null

  override fun fromJson(reader: JsonReader): PostSearchRequest? {
    var page: Long? = null
    var pageSize: Long? = null
    var roomId: Int? = null
    var filter: String? = null
    // Only filter has a default, so bit 3 is the only bit ever cleared; the required keys never
    // touch mask0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null result throws via Util.unexpectedNull, naming both the property and the JSON
          // key, so page never holds null after this branch. No mask bit is used because page has
          // no default.
          page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        1 -> {
          pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
        }
        2 -> {
          roomId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
        }
        3 -> {
          filter = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0x8.inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // 0xFFFFFFF7 is -1 with bit 3 cleared, meaning filter was present (even as null), so the plain
    // constructor is used. If filter is absent, mask0 stays -1 and the else branch passes it on,
    // so the default is applied.
    return if (mask0 == 0xFFFFFFF7.toInt()) {
      PostSearchRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        filter = filter
      )
    } else {
      // Default-argument constructor signature: the two longs, the int and the String in
      // declaration order, then the Int mask and the marker class. It is looked up once and then
      // cached.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PostSearchRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are checked in argument order, so when several keys are missing, the error
      // names page first, then pageSize, then roomId.
      localConstructor.newInstance(
          page ?: throw Util.missingProperty("page", "page", reader),
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
          filter,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. Otherwise all four keys are written, with filter going through the
   * nullable String adapter.
   */
  override fun toJson(writer: JsonWriter, value: PostSearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value.pageSize)
    writer.name("roomId")
    intAdapter.toJson(writer, value.roomId)
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value.filter)
    writer.endObject()
  }

  /**
   * Returns the label GeneratedJsonAdapter(PostSearchRequest); 39 is that label's length in
   * characters.
   */
  override fun toString(): String =
      CommonHelpers.newStringWithCapacity(39, "GeneratedJsonAdapter(PostSearchRequest)", "toString(...)")
}
