/*
 * Converts AttachmentRequest to and from JSON with Moshi. fromJson tracks which of the three keys
 * were present in a bit mask and skips any other keys. The mask then selects a direct constructor
 * call or a cached reflective call to the defaults constructor. toJson writes all three keys in a
 * fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class AttachmentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttachmentRequest?>() {
  /**
   * The index that selectName returns for each key must match its when branch and its mask bit
   * (imageIds 0, sizeInBytes 1, uuid 2).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageIds", "sizeInBytes", "uuid")

  /**
   * Built from a parameterized List<String> type, so each element is read as a string, not as an
   * untyped value.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sizeInBytes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  @Volatile
  private var constructorRef: Constructor<AttachmentRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"AttachmentRequest"})"

  override fun fromJson(reader: JsonReader): AttachmentRequest? {
    var imageIds: List<String>? = null
    var sizeInBytes: Int? = null
    var uuid: String? = null
    // All bits start set; each key that is read clears its own bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          imageIds = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
          continue
        }
        1 -> {
          sizeInBytes = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
          continue
        }
        2 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
          continue
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0-2 cleared. JSON with only "uuid" leaves 0xfffffffb, so the
    // reflective path runs and applies the defaults for imageIds and sizeInBytes.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AttachmentRequest(
          imageIds = imageIds,
          sizeInBytes = sizeInBytes,
          uuid = uuid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazy cached)
      val localConstructor = this.constructorRef
          ?: AttachmentRequest::class.java.getDeclaredConstructor(
              List::class.java,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { 
              this.constructorRef = it 
          }
      // The mask marks which parameters take their defaults; the trailing null fills the
      // constructor's marker parameter.
      return localConstructor.newInstance(
          imageIds,
          sizeInBytes,
          uuid,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentRequest?) {
    // Null values are rejected here; wrap the adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageIds")
    nullableListOfStringAdapter.toJson(writer, value_.imageIds)
    writer.name("sizeInBytes")
    nullableIntAdapter.toJson(writer, value_.sizeInBytes)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
