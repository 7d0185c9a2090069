/*
 * Moshi adapter that maps UserBioUpdateRequest to and from a JSON object whose only field is
 * "userBio". fromJson skips any other names, and toJson writes userBio alone.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "NewApi", "RedundantVisibilityModifier", "LocalVariableName",
        "RedundantSuspendModifier", "UNCHECKED_CAST", "ArrayInDataClass")
public class UserBioUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserBioUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userBio")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userBio")

  /**
   * Looked up only when userBio is missing. Concurrent first calls may each perform the lookup
   * before one reference is stored.
   */
  @Volatile
  private var constructorRef: Constructor<UserBioUpdateRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserBioUpdateRequest").append(')')
    }

  /**
   * Duplicate userBio keys overwrite earlier values, so the last one wins.
   */
  public override fun fromJson(reader: JsonReader): UserBioUpdateRequest {
    var userBio: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Clearing bit 0 marks userBio as supplied, even when its JSON value is null, so the
          // primary constructor is used.
          mask0 = mask0 and 0xfffffffe.toInt()
          userBio = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      UserBioUpdateRequest(
          userBio = userBio
      )
    } else {
      // With userBio absent, mask0 stays -1, so the synthetic constructor sees bit 0 set and
      // applies the declared null default; the trailing null fills the marker parameter.
      val localConstructor: Constructor<UserBioUpdateRequest> =
          this.constructorRef ?: UserBioUpdateRequest::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          userBio,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UserBioUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userBio")
    nullableStringAdapter.toJson(writer, value.userBio)
    writer.endObject()
  }
}
