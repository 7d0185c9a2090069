/*
 * Converts AccountExistsResponse to and from JSON, where exists may be absent or null. fromJson
 * records in mask0 whether the key appeared. When it did, the primary constructor is called;
 * otherwise a reflective constructor that applies the Kotlin default is looked up once, cached in
 * constructorRef and reused.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountExistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountExistsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exists")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exists")

  /**
   * Volatile so a constructor cached by one thread is visible to other threads using this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<AccountExistsResponse>? = null

  override fun fromJson(reader: JsonReader): AccountExistsResponse {
    var exists: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          exists = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 0 (0xfffffffe) records that exists was present, even as JSON null; the
          // starting -1 keeps every bit set, which asks for defaults.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      AccountExistsResponse(
          exists = exists
      )
    }
    else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AccountExistsResponse> = this.constructorRef ?:
       AccountExistsResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
           Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int argument is the mask and the trailing null fills the marker parameter; with mask
      // -1, exists takes its default of null.
      localConstructor.newInstance(
          /*exists*/exists,
          /*mask0*/mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AccountExistsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exists")
    nullableBooleanAdapter.toJson(writer, value.exists)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(").append("AccountExistsResponse").append(')').toString()
}
