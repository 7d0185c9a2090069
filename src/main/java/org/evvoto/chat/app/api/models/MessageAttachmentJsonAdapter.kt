/*
 * Converts MessageAttachment to and from JSON objects with Moshi. Reading matches each key against
 * a fixed name table, hands the value to a per-type adapter and records in a bitmask which fields
 * appeared. Writing emits all eight keys in one fixed order. When any field is absent, the object
 * is built through Kotlin's defaults constructor, which is found by reflection once and then
 * cached.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class MessageAttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageAttachment>() {
  /**
   * Key table for selectName: a key's position here is its case number in fromJson, so reordering
   * it means renumbering those cases and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename",
      "height", "imageResponse", "mimeType", "sizeInBytes", "status", "uuid",
      "width")

  /**
   * Shared by filename, mimeType, status and uuid, just as height and width share the Int adapter
   * below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "filename")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableImageResponseAdapter: JsonAdapter<ImageResponse?> =
      moshi.adapter(ImageResponse::class.java, emptySet(), "imageResponse")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "sizeInBytes")

  /**
   * Caches the reflective lookup. Concurrent first calls may each look the constructor up, and the
   * last write is kept, but each lookup finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MessageAttachment>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("MessageAttachment").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageAttachment {
    var filename: String? = null
    var height: Int? = null
    var imageResponse: ImageResponse? = null
    var mimeType: String? = null
    var sizeInBytes: Long? = null
    var status: String? = null
    var uuid: String? = null
    var width: Int? = null

    reader.beginObject()
    // Starts with every bit set. Reading field i clears bit i even when its JSON value is null, so
    // the mask tracks which keys were present, not their values. A repeated key overwrites the
    // earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filename = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageResponse = nullableImageResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mimeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sizeInBytes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits are cleared, so every key was present. For example, a
    // body with only filename and uuid leaves mask0 at 0xffffffbe and falls through to the
    // defaults constructor.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MessageAttachment(
          filename = filename,
          height = height,
          imageResponse = imageResponse,
          mimeType = mimeType,
          sizeInBytes = sizeInBytes,
          status = status,
          uuid = uuid,
          width = width
      )
    }
    // There are unset parameters with defaults. Use the constructor with default arguments.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MessageAttachment> = this.constructorRef ?:
        MessageAttachment::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, ImageResponse::class.java, String::class.java,
        Long::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes the eight fields in declaration order, then the mask, whose set bits make the
    // constructor use a parameter's default instead of the passed value, then a null marker. This
    // matches the parameter types looked up above.
    return localConstructor.newInstance(
        filename,
        height,
        imageResponse,
        mimeType,
        sizeInBytes,
        status,
        uuid,
        width,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Rejects a null value, so callers that must write null need the nullSafe wrapper. Null fields
   * are passed to the nullable adapters, not skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: MessageAttachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value_.filename)

    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)

    writer.name("imageResponse")
    nullableImageResponseAdapter.toJson(writer, value_.imageResponse)

    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value_.mimeType)

    writer.name("sizeInBytes")
    nullableLongAdapter.toJson(writer, value_.sizeInBytes)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)

    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)

    writer.endObject()
  }
}
