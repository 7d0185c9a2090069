/*
 * Converts UploadChatAttachmentResponse to and from a JSON object with one optional "id" string,
 * using Moshi's streaming reader and writer. fromJson records in a bit mask whether "id" arrived.
 * It then calls the Kotlin constructor directly, or, when "id" was absent, a reflectively found
 * default-argument constructor that is cached for later calls. toJson emits "id" from the value's
 * property.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "NewApi", "RedundantVisibilityModifier", "LocalVariableName",
        "RedundantSuspendModifier", "UNCHECKED_CAST", "ArrayInDataClass")
public class UploadChatAttachmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadChatAttachmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<UploadChatAttachmentResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UploadChatAttachmentResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): UploadChatAttachmentResponse {
    var id: String? = null
    // Every bit starts set. Bit 0 is cleared when "id" appears, even with an explicit JSON null,
    // so 0xfffffffe means the field was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mask0 = mask0 and 0xfffffffe.toInt()
          id = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      UploadChatAttachmentResponse(
          id = id
      )
    } else {
      // Only reached when "id" was missing. mask0 is then still -1, so the default-argument
      // constructor sees bit 0 set and gives id its declared default; the trailing null fills the
      // marker parameter.
      val localConstructor: Constructor<UploadChatAttachmentResponse> =
          this.constructorRef ?: UploadChatAttachmentResponse::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          id,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UploadChatAttachmentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
