/*
 * Converts BlockUserRequest to and from JSON objects for Moshi. fromJson matches each name against
 * a fixed options list, reads both values through one shared nullable Int adapter, and records in
 * a bit mask which properties appeared. If both appeared it calls the constructor directly;
 * otherwise it passes the mask to the reflective default-argument constructor, which is looked up
 * once and then cached. toJson writes both names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BlockUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BlockUserRequest>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is postId and 1 is userId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postId", "userId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "postId")

  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads; a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BlockUserRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BlockUserRequest").append(')') }

  override fun fromJson(reader: JsonReader): BlockUserRequest {
    var postId: Int? = null
    var userId: Int? = null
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
          postId = nullableIntAdapter.fromJson(reader)
          // Clearing bit 0 records that postId was seen; an explicit JSON null still counts as
          // present.
          mask = mask and 1.inv()
        }
        1 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both names appeared, for example
    // {"postId":3,"userId":7}.
    if (mask == -4) {
      return BlockUserRequest(
          postId = postId,
          userId = userId
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<BlockUserRequest> = this.constructorRef
        ?: BlockUserRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Each bit still set in mask tells the constructor to use that parameter's default, which is
    // null for both properties; the trailing null fills the marker parameter.
    return localConstructor.newInstance(postId, userId, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: BlockUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postId")
    nullableIntAdapter.toJson(writer, value_.postId)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
