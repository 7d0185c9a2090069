/*
 * Converts RHCCreateFeedbackRequest to and from a JSON object with the keys feedback and rhCaseId,
 * passing each value to an adapter obtained from the Moshi instance. fromJson stores values in
 * locals while it scans the keys and records in a bit mask which optional parameters were seen. It
 * then calls the constructor directly, or, if a parameter was absent, calls a defaults constructor
 * that it finds by reflection and caches in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RHCCreateFeedbackRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RHCCreateFeedbackRequest>() {
  /**
   * The order of keys here sets the indices that selectName returns: 0 is feedback and 1 is
   * rhCaseId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedback", "rhCaseId")

  private val feedbackEnumAdapter: JsonAdapter<RHCCreateFeedbackRequest.FeedbackEnum> =
      moshi.adapter(RHCCreateFeedbackRequest.FeedbackEnum::class.java, emptySet(), "feedback")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rhCaseId")

  /**
   * fromJson fills this on first use and it is volatile so other threads see the cached
   * constructor; two threads using it for the first time at once only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RHCCreateFeedbackRequest>? = null

  public override fun fromJson(reader: JsonReader): RHCCreateFeedbackRequest {
    var feedback: RHCCreateFeedbackRequest.FeedbackEnum? = null
    var rhCaseId: String? = null
    // All bits start set. Bit 1 is cleared once rhCaseId is read, even as JSON null, so a bit
    // still set means the class default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // feedback has neither a default nor a null value, so a JSON null fails here, while a
          // missing key fails later through missingProperty.
          feedback = feedbackEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback",
              "feedback", reader)
        }
        1 -> {
          rhCaseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when rhCaseId was present, so every argument is known and the plain
    // constructor is enough; otherwise mask0 is still -1.
    if (mask0 == 0xfffffffd.toInt()) {
      return RHCCreateFeedbackRequest(
        feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
        rhCaseId = rhCaseId
      )
    } else {
      val localConstructor: Constructor<RHCCreateFeedbackRequest> = this.constructorRef ?:
          RHCCreateFeedbackRequest::class.java.getDeclaredConstructor(RHCCreateFeedbackRequest.FeedbackEnum::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          feedback ?: throw Util.missingProperty("feedback", "feedback", reader), 
          rhCaseId, 
          mask0, 
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RHCCreateFeedbackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedback")
    feedbackEnumAdapter.toJson(writer, value_.feedback)
    writer.name("rhCaseId")
    nullableStringAdapter.toJson(writer, value_.rhCaseId)
    writer.endObject()
  }

  /**
   * A capacity of 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RHCCreateFeedbackRequest").append(')') }
}
