/*
 * Reads any JSON object into a new URLStreamHandler, skipping every key, and writes it back as an
 * empty object.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class URLStreamHandlerJsonAdapter(moshi: Moshi) : JsonAdapter<URLStreamHandler>() {
  /**
   * With no names listed, selectName returns -1 for each key, so all content is discarded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): URLStreamHandler {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return URLStreamHandler()
  }

  /**
   * Throws on null rather than writing a JSON null; callers that need a JSON null wrap the adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: URLStreamHandler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("URLStreamHandler").append(')') }
}
