/*
 * Converts PostMarkReadRequest to and from JSON with Moshi, using one list-of-Int adapter built
 * from the Moshi instance passed in. fromJson skips unknown names and records in a bit mask
 * whether roomIds appeared. It then picks either the plain constructor or Kotlin's defaults
 * constructor. The defaults constructor is found by reflection on first need and cached in
 * constructorRef.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PostMarkReadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostMarkReadRequest>() {
  public override fun fromJson(reader: JsonReader): PostMarkReadRequest {
    var roomIds: List<Int>? = null
    // All bits set means every parameter still takes its default; reading a field clears its bit,
    // and roomIds is bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          roomIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when roomIds was read, even as JSON null, so the plain constructor gets every
    // argument: {"roomIds":[1,2]} leaves mask0 at -2 and lands here, while {} keeps -1 and takes
    // the defaults path.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PostMarkReadRequest(
        roomIds = roomIds as List<Int>?
      )
    } else {
      val constructorRef = this.constructorRef ?: PostMarkReadRequest::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      @Suppress("UNCHECKED_CAST")
      return constructorRef.newInstance(
        roomIds,
        mask0,
        null) as PostMarkReadRequest
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PostMarkReadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomIds")
    nullableListOfIntAdapter.toJson(writer, value_.roomIds)
    writer.endObject()
  }

  public override fun toString(): String = CommonHelpers.newStringWithCapacity(41, "GeneratedJsonAdapter(PostMarkReadRequest)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("roomIds")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Integer::class.java), emptySet(), "roomIds")

  @Volatile
  private var constructorRef: Constructor<PostMarkReadRequest>? = null
}
