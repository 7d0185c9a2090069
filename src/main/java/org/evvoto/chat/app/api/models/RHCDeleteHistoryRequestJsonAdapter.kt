/*
 * Converts RHCDeleteHistoryRequest to and from a JSON object with a single optional key,
 * historyId. fromJson reads the key if it is there and records its presence in mask0, then builds
 * the object directly or through a cached defaults constructor. toJson always writes the key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RHCDeleteHistoryRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RHCDeleteHistoryRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("historyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "historyId")

  @Volatile
  private var constructorRef: Constructor<RHCDeleteHistoryRequest>? = null

  public override fun fromJson(reader: JsonReader): RHCDeleteHistoryRequest {
    var historyId: String? = null
    // Every bit starts set, and clearing bit 0 records that historyId appeared, even if its value
    // was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          historyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so unknown
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return RHCDeleteHistoryRequest(
        historyId = historyId
      )
    } else {
      // This branch runs when historyId was absent and mask0 is still -1; the constructor that
      // takes an extra int mask and a marker then applies the declared default for historyId.
      val localConstructor: Constructor<RHCDeleteHistoryRequest> = this.constructorRef ?:
          RHCDeleteHistoryRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          historyId, 
          mask0, 
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RHCDeleteHistoryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("historyId")
    nullableStringAdapter.toJson(writer, value_.historyId)
    writer.endObject()
  }

  /**
   * 45 matches the length of the built text: 21 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RHCDeleteHistoryRequest").append(')') }
}
