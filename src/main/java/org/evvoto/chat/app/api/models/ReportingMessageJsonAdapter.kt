/*
 * Maps ReportingMessage to and from a JSON object with Moshi, and all four properties share one
 * nullable string adapter. fromJson skips unknown keys, keeps the last value of a repeated key,
 * and clears one bit of mask0 for each property read. The final mask chooses between the plain
 * constructor and the cached default-argument constructor.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportingMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ReportingMessage>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("messageId", "parentId", "parentText", "text")

  /**
   * Requested once and reused for all four properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "messageId")

  @Volatile
  private var constructorRef: Constructor<ReportingMessage>? = null

  override fun fromJson(reader: JsonReader): ReportingMessage {
    var messageId: String? = null
    var parentId: String? = null
    var parentText: String? = null
    var text: String? = null
    // Bits 0 to 3 follow messageId, parentId, parentText and text in order. Starting at -1 marks
    // all four as defaulted.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          parentText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, that is, every one of the four keys was
    // present.
    return if (mask0 == 0xfffffff0.toInt()) {
      ReportingMessage(
          messageId = messageId,
          parentId = parentId,
          parentText = parentText,
          text = text
      )
    } else {
      // Example: an object with only text gives mask0 0xfffffff7, so the first three parameters
      // take their null defaults. The reflective lookup runs once, and the volatile field shares
      // the result across threads.
      val localConstructor: Constructor<ReportingMessage> = this.constructorRef ?:
      ReportingMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          messageId,
          parentId,
          parentText,
          text,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportingMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.name("parentText")
    nullableStringAdapter.toJson(writer, value_.parentText)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * Capacity 38 matches the length of the label appended below.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter")
    append('(').append("ReportingMessage").append(')')
  }
}
