/*
 * Converts AbusivePostResponse to and from JSON with Moshi, using the same scheme as the other
 * generated adapters. fromJson clears one mask bit per known key, then calls the primary
 * constructor when all three keys appeared. Otherwise it calls the cached synthetic defaults
 * constructor. toJson always writes all three names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AbusivePostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AbusivePostResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "created", "id")

  /**
   * contentId and id share this one Int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  @Volatile
  private var constructorRef: Constructor<AbusivePostResponse>? = null

  override fun fromJson(reader: JsonReader): AbusivePostResponse {
    var contentId: Int? = null
    var created: Long? = null
    var id: Int? = null
    // Each bit set in this mask marks a key that has not yet been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, meaning all three keys were present. For example,
    // if "id" is missing, only bits 1 and 2 are cleared, mask0 is -4, and the defaults path runs.
    return if (mask0 == -8) {
      AbusivePostResponse(
          contentId = contentId,
          created = created,
          id = id
      )
    } else {
      // The parameter list matches the synthetic constructor: the three property types, then the
      // int mask, then the marker.
      val localConstructor: Constructor<AbusivePostResponse>? = constructorRef
          ?: AbusivePostResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { constructorRef = it }
      localConstructor!!.newInstance(
          contentId,
          created,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; wrap the adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: AbusivePostResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    nullableIntAdapter.toJson(writer, value_.contentId)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(AbusivePostResponse)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AbusivePostResponse").append(')') }
}
