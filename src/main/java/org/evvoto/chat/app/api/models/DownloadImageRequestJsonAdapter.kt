/*
 * Converts between JSON objects and DownloadImageRequest with Moshi. fromJson requires id and
 * treats height, imageSize and width as optional. It records which optional keys appeared in mask0
 * and then picks either the plain constructor or a cached reflective default-argument constructor.
 * toJson writes all four properties in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DownloadImageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DownloadImageRequest>() {

  /**
   * Index order here sets both the when branches and the mask bits: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "height", "imageSize",
      "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableImageSizeEnumAdapter: JsonAdapter<DownloadImageRequest.ImageSizeEnum?> =
      moshi.adapter(DownloadImageRequest.ImageSizeEnum::class.java, emptySet(), "imageSize")

  /**
   * The default-argument constructor is stored here after its first lookup; a race between threads
   * only repeats that lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DownloadImageRequest>? = null

  /**
   * Capacity 42 is the length of GeneratedJsonAdapter(DownloadImageRequest).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DownloadImageRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): DownloadImageRequest {
    var result: DownloadImageRequest?
    reader.beginObject()
    var id: String? = null
    var height: Int? = null
    var imageSize: DownloadImageRequest.ImageSizeEnum? = null
    var width: Int? = null
    // Only bits 1 to 3 are ever cleared, for the three optional keys; bit 0 stays set because id
    // has no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id fails here during reading, while a missing id fails later
          // with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          imageSize = nullableImageSizeEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // 0xe.inv() means all three optional keys appeared; for example {"id":"a","width":10} leaves
    // mask0 at 0x8.inv(), so that input takes the reflective path and height and imageSize get
    // their defaults.
    if (mask0 == 0xe.inv()) {
      result = DownloadImageRequest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          height = height,
          imageSize = imageSize,
          width = width
      )
    }  else  {
      // The parameter list matches Kotlin's synthetic default-argument constructor: the four
      // property types, an Int mask, then the marker type.
      val localConstructor: Constructor<DownloadImageRequest> = this.constructorRef ?:
          DownloadImageRequest::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType,
          DownloadImageRequest.ImageSizeEnum::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          height,
          imageSize,
          width,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DownloadImageRequest?) {
    // Null requests are rejected; to serialize null values, use the nullSafe() wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("imageSize")
    nullableImageSizeEnumAdapter.toJson(writer, value_.imageSize)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
