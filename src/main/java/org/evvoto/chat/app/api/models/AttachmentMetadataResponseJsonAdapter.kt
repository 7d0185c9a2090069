/*
 * Converts AttachmentMetadataResponse to and from a JSON object with Moshi. fromJson reads each of
 * five known keys through a delegate adapter for its type, skips unknown keys, and clears one bit
 * of a mask for each key it sees. After the object closes, the mask decides the next step: if
 * every key was seen, the constructor is called directly; otherwise a reflective defaults
 * constructor is called and then cached in constructorRef. toJson writes all five keys in a fixed
 * order through the same delegates.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class AttachmentMetadataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttachmentMetadataResponse?>() {
  /**
   * selectName returns the position of a key in this list, so index 0..4 must match the when
   * branches and bits 0..4 of the mask; reordering one without the other breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "mimeType", "name", "size",
      "uploadState")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "size")

  /**
   * Enum values go through Moshi's enum handling for UploadStateEnum, so a JSON string that
   * matches no constant fails there, not in this class.
   */
  private val nullableUploadStateEnumAdapter: JsonAdapter<AttachmentMetadataResponse.UploadStateEnum?>
      = moshi.adapter(AttachmentMetadataResponse.UploadStateEnum::class.java, emptySet(),
      "uploadState")

  @Volatile
  private var constructorRef: Constructor<AttachmentMetadataResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"AttachmentMetadataResponse"})"

  override fun fromJson(reader: JsonReader): AttachmentMetadataResponse? {
    var id: String? = null
    var mimeType: String? = null
    var name: String? = null
    var size: Long? = null
    var uploadState: AttachmentMetadataResponse.UploadStateEnum? = null
    // Starts as all ones, so every parameter is marked as missing; a bit that is still set later
    // means that key never appeared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped with its whole value, so extra server fields do not cause an
          // error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // If a key repeats, the later value overwrites the earlier one; clearing the bit again
          // changes nothing.
          mask = mask and (1.inv())
          continue
        }
        1 -> {
          mimeType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
          continue
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
          continue
        }
        3 -> {
          size = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
          continue
        }
        4 -> {
          uploadState = nullableUploadStateEnumAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
          continue
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so it matches only when all five keys were
    // read. For example, JSON with only "id" and "size" leaves 0xfffffff6 and takes the reflective
    // path.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AttachmentMetadataResponse(
          id = id,
          mimeType = mimeType,
          name = name,
          size = size,
          uploadState = uploadState
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazy cached)
      val localConstructor = this.constructorRef
          ?: AttachmentMetadataResponse::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Long::class.javaObjectType,
              AttachmentMetadataResponse.UploadStateEnum::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { 
              this.constructorRef = it 
          }
      // In the trailing mask, a set bit tells Kotlin's synthetic constructor to use the declared
      // default for that parameter; the final null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          mimeType,
          name,
          size,
          uploadState,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentMetadataResponse?) {
    // This adapter does not accept null; callers that may pass null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("size")
    nullableLongAdapter.toJson(writer, value_.size)
    writer.name("uploadState")
    nullableUploadStateEnumAdapter.toJson(writer, value_.uploadState)
    writer.endObject()
  }
}
