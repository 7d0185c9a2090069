/*
 * Moshi adapter for PostRequest. fromJson reads fields by their index in options and throws on an
 * explicit JSON null for page, pageSize or spaceId, or when one of them is absent. It tracks
 * whether filter appeared in a bit mask, and the mask chooses between the plain constructor and
 * Kotlin's defaults constructor. The defaults constructor is looked up by reflection once and
 * cached. toJson writes all four fields in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostRequest>() {
  public override fun fromJson(reader: JsonReader): PostRequest {
    var page: Long? = null
    var pageSize: Long? = null
    var spaceId: Int? = null
    var filter: String? = null
    // All bits set; bit 3 matches filter, the fourth constructor parameter, and is cleared when
    // filter is read, even as null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options, so the two must change together; -1 means a
      // name not listed there.
      when (reader.selectName(options)) {
        0 -> page = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> pageSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
        2 -> spaceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceId", "spaceId", reader)
        3 -> {
          filter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Filter was present, so its value, possibly null, goes straight to the plain constructor.
    // With {"page":1,"pageSize":20,"spaceId":3} the mask stays -1, and the defaults path below
    // supplies filter = null.
    if (mask0 == 0xFFFFFFF7.toInt()) {
      return PostRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        spaceId = spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
          filter = filter)
    }
    // The parameters are the four fields, then the mask, then the marker, which is passed as null;
    // required fields are still checked before the call.
    val constructorRef = this.constructorRef ?: PostRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return constructorRef.newInstance(
        page ?: throw Util.missingProperty("page", "page", reader), 
        pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader), 
        spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader), 
        filter, 
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: PostRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    longAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    longAdapter.toJson(writer, value_.pageSize)
    writer.name("spaceId")
    intAdapter.toJson(writer, value_.spaceId)
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }

  public override fun toString(): String = CommonHelpers.newStringWithCapacity(33, "GeneratedJsonAdapter(PostRequest)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "spaceId",
      "filter")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "spaceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "filter")

  @Volatile
  private var constructorRef: Constructor<PostRequest>? = null
}
