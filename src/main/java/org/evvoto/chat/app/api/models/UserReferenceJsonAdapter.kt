/*
 * Converts a UserReference to and from a JSON object that holds a single integer id. fromJson
 * scans the object's keys, keeps id and drops every other key, and fails if id ends up absent or
 * null. toJson always writes exactly the id key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UserReferenceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<org.evvoto.chat.app.api.models.UserReference>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): org.evvoto.chat.app.api.models.UserReference {
    // Stays null until an id key is read; if the key appears more than once, the last value wins.
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for id throws here, unlike an absent key, which throws later as a
        // missing property once the object is closed.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    return org.evvoto.chat.app.api.models.UserReference(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: org.evvoto.chat.app.api.models.UserReference?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"UserReference"})"
}
