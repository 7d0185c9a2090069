/*
 * Converts KeyboardTypingStatusRequest to and from JSON with Moshi: chatroomId and typing are
 * required and non-null, while deviceId is optional. Reading skips unknown keys and fails on a
 * null or missing required value. A mask bit for deviceId then chooses between a direct
 * constructor call and a cached reflective one that applies deviceId's default. Writing emits all
 * three keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KeyboardTypingStatusRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeyboardTypingStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatroomId", "typing", "deviceId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "chatroomId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "typing")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceId")

  @Volatile
  private var constructorRef: Constructor<KeyboardTypingStatusRequest>? = null

  public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("KeyboardTypingStatusRequest").append(')')
          }

  public override fun fromJson(reader: JsonReader): KeyboardTypingStatusRequest {
    var chatroomId: Int? = null
    var typing: Boolean? = null
    var deviceId: String? = null
    // A cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull at once; a key that never appears is caught later
        // by missingProperty.
        0 -> chatroomId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("chatroomId", "chatroomId", reader)
        1 -> typing = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("typing", "typing", reader)
        2 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          // Only deviceId has a mask bit. It is bit 2 because deviceId is the third constructor
          // parameter, and bits 0 and 1 are never cleared because the required properties have no
          // defaults.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xFFFFFFFB only when deviceId was present, so nothing needs a default; the required
    // values are still checked before the direct call.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return KeyboardTypingStatusRequest(
          chatroomId = chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
          typing = typing ?: throw Util.missingProperty("typing", "typing", reader),
          deviceId = deviceId,
      )
    }
    // Example: {"chatroomId":5,"typing":true} leaves mask0 at -1, so this constructor runs with
    // bit 2 set and deviceId takes its default.
    val localConstructor: Constructor<KeyboardTypingStatusRequest> = this.constructorRef ?:
        KeyboardTypingStatusRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        chatroomId ?: throw Util.missingProperty("chatroomId", "chatroomId", reader),
        typing ?: throw Util.missingProperty("typing", "typing", reader),
        deviceId,
        mask0,
        null
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: KeyboardTypingStatusRequest?) {
    if (value_ == null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
    writer.beginObject()
    writer.name("chatroomId")
    intAdapter.toJson(writer, value_.chatroomId)
    writer.name("typing")
    booleanAdapter.toJson(writer, value_.typing)
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
