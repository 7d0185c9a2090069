/*
 * Converts RHCGetFeedbackRequest to and from a JSON object with one optional key, rhCaseId.
 * fromJson records in mask0 whether the key was seen, then chooses either the direct constructor
 * or a defaults constructor found by reflection and cached after first use. toJson always writes
 * the key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RHCGetFeedbackRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RHCGetFeedbackRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rhCaseId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rhCaseId")

  /**
   * The constructor is cached because getDeclaredConstructor is a reflective lookup; volatile
   * makes the stored value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<RHCGetFeedbackRequest>? = null

  public override fun fromJson(reader: JsonReader): RHCGetFeedbackRequest {
    var rhCaseId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rhCaseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared by reading rhCaseId, so the plain constructor gets every
    // argument.
    if (mask0 == 0xfffffffe.toInt()) {
      return RHCGetFeedbackRequest(
        rhCaseId = rhCaseId
      )
    } else {
      val localConstructor: Constructor<RHCGetFeedbackRequest> = this.constructorRef ?:
          RHCGetFeedbackRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          rhCaseId, 
          mask0, 
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RHCGetFeedbackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // With Moshi's default writer settings a null rhCaseId leaves out the key entirely; with
    // serializeNulls it is written as null.
    writer.name("rhCaseId")
    nullableStringAdapter.toJson(writer, value_.rhCaseId)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 + 21 + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RHCGetFeedbackRequest").append(')') }
}
