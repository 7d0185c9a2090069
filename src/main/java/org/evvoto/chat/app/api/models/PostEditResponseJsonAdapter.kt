/*
 * Converts PostEditResponse to and from JSON, where both id and state are optional and may be
 * null. fromJson clears one mask bit for each name it meets. If both names appeared it calls the
 * primary constructor; otherwise it calls a cached reflective constructor that receives the mask
 * and fills in the absent ones. toJson always writes both names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostEditResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostEditResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStateEnumAdapter: JsonAdapter<PostEditResponse.StateEnum?> =
      moshi.adapter(PostEditResponse.StateEnum::class.java, emptySet(), "state")

  /**
   * Filled on the first decode that lacks a name, and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<PostEditResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PostEditResponse)"

  override fun fromJson(reader: JsonReader): PostEditResponse? {
    reader.beginObject()
    var id: Int? = null
    var state: PostEditResponse.StateEnum? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 0, so {"id":null} counts as present and keeps
          // the null instead of taking the default.
          mask = mask and (0x00000001).inv()
        }
        1 -> {
          state = nullableStateEnumAdapter.fromJson(reader)
          mask = mask and (0x00000002).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. For {"id":5} the mask is 0xfffffffe, so the else
    // branch runs and state comes from its default.
    return if (mask == 0xfffffffc.toInt()) {
      // Every optional property was present, so the primary constructor is used
      PostEditResponse(
        id = id,
        state = state
      )
    } else {
      // The synthetic constructor fills in defaults for the properties flagged in the mask
      val localConstructor: Constructor<PostEditResponse> = this.constructorRef ?:
          PostEditResponse::class.java.getDeclaredConstructor(Integer::class.java,
          PostEditResponse.StateEnum::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          state,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostEditResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("state")
    nullableStateEnumAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
