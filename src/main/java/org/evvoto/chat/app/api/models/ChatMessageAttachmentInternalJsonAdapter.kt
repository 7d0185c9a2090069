/*
 * Converts ChatMessageAttachmentInternal to and from a JSON object with Moshi. Reading walks the
 * object's names once and records in a bitmask which of the seven properties appeared. It then
 * builds the instance either through the plain constructor or, when any key was absent, through
 * the defaults constructor, which is found by reflection and cached. Writing emits all seven names
 * in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatMessageAttachmentInternalJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageAttachmentInternal>() {
  /**
   * The name order fixes the indexes that selectName returns, which the when branches in fromJson
   * match as 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "height", "id",
      "mimeType", "sizeInBytes", "status", "width")

  /**
   * One nullable adapter serves each value type; this string adapter reads filename, id, mimeType
   * and status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "sizeInBytes")

  @Volatile
  private var constructorRef: Constructor<ChatMessageAttachmentInternal>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChatMessageAttachmentInternal)"

  override fun fromJson(reader: JsonReader): ChatMessageAttachmentInternal {
    var filename: String? = null
    var height: Int? = null
    var id: String? = null
    var mimeType: String? = null
    var sizeInBytes: Long? = null
    var status: String? = null
    var width: Int? = null
    // All bits start set, and each key read clears its own bit, from filename at bit 0 to width at
    // bit 6, so a bit left set means that property takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; an explicit JSON null still counts as present
      // and clears the bit.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values, nested ones included, are discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          filename = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          mimeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          sizeInBytes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // Every property was present in the JSON, so no default values are needed
    return if (mask0 == 0xffffff80.toInt()) {
      ChatMessageAttachmentInternal(
          filename = filename,
          height = height,
          id = id,
          mimeType = mimeType,
          sizeInBytes = sizeInBytes,
          status = status,
          width = width
      )
    } else {
      // Example: JSON with only id and width clears bits 2 and 6, giving mask0 = 0xffffffbb, so
      // the constructor uses defaults for the other five properties.
      val localConstructor: Constructor<ChatMessageAttachmentInternal> =
          this.constructorRef ?:
              ChatMessageAttachmentInternal::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java,
              Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the declared parameter order, then the mask and a null marker, matching
      // the signature looked up above.
      localConstructor.newInstance(
          filename,
          height,
          id,
          mimeType,
          sizeInBytes,
          status,
          width,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, null or not; a writer with serializeNulls off drops the null ones.
   */
  override fun toJson(writer: JsonWriter, value_: ChatMessageAttachmentInternal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value_.filename)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.name("sizeInBytes")
    nullableLongAdapter.toJson(writer, value_.sizeInBytes)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
