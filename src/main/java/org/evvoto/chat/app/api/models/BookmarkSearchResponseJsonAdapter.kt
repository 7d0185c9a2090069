/*
 * Reads and writes BookmarkSearchResponse as JSON for Moshi. The three Int properties share one
 * nullable Int adapter, and created uses a nullable Long adapter. fromJson dispatches on the index
 * from the options list and clears one mask bit for each property it sees. It builds the object
 * directly when all four are present; otherwise it uses the cached reflective default-argument
 * constructor. toJson writes all four names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BookmarkSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkSearchResponse>() {
  /**
   * Indices 0 to 3 map to authorId, contentId, created and id, matching mask bits 1, 2, 4 and 8 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorId", "contentId", "created",
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "authorId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  /**
   * Volatile so that a constructor resolved on one thread is seen by the others; concurrent first
   * calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BookmarkSearchResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BookmarkSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): BookmarkSearchResponse {
    var authorId: Int? = null
    var contentId: Int? = null
    var created: Long? = null
    var id: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          authorId = nullableIntAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          contentId = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its four low bits cleared, so every name appeared. A missing name leaves its
    // bit set; for example, omitting created gives -12 and takes the reflective path.
    if (mask == -16) {
      return BookmarkSearchResponse(
          authorId = authorId,
          contentId = contentId,
          created = created,
          id = id
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<BookmarkSearchResponse> = this.constructorRef
        ?: BookmarkSearchResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Set bits in mask select the null defaults for the omitted properties, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(authorId, contentId, created, id, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: BookmarkSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorId")
    nullableIntAdapter.toJson(writer, value_.authorId)
    writer.name("contentId")
    nullableIntAdapter.toJson(writer, value_.contentId)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
