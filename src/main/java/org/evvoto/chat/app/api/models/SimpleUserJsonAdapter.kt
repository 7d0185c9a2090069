/*
 * Converts SimpleUser to and from JSON with Moshi. fromJson reads any of the four keys, skips
 * unknown ones, and clears a bit in mask0 for each known key it sees. When all four appear it
 * calls the primary constructor; otherwise it calls the reflected defaults constructor cached in
 * constructorRef. toJson emits the four properties in declaration order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimpleUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleUser>() {
  /**
   * Each index here is both the branch number in fromJson and the mask bit position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deleted", "firstName", "id",
      "lastName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Looked up the first time an object lacks a key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<SimpleUser>? = null

  override fun fromJson(reader: JsonReader): SimpleUser {
    var deleted: Boolean? = null
    var firstName: String? = null
    var id: Int? = null
    var lastName: String? = null
    // When bit n is set, parameter n takes its default. The four branches below clear bits 0 to 3.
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
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with bits 0 to 3 cleared, which means every key was present. For {"id":5}
    // only bit 2 clears, giving 0xfffffffb, so the else branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      SimpleUser(
          deleted = deleted,
          firstName = firstName,
          id = id,
          lastName = lastName
      )
    } else {
      val localConstructor = this.constructorRef ?: SimpleUser::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Integer::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor uses the declared default, null, for each parameter whose
      // mask bit is still set. The final null fills the marker slot.
      localConstructor.newInstance(
          deleted,
          firstName,
          id,
          lastName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SimpleUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SimpleUser").append(')')
  }
}
