/*
 * Reads and writes VirgilAuthenticateResponse as JSON through Moshi. fromJson reads authToken if
 * present and tracks its presence in bit 0 of a mask. The mask picks between the plain constructor
 * and a cached reflective one that fills in the default. toJson always writes the authToken name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "UNUSED_ANONYMOUS_PARAMETER")
class VirgilAuthenticateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirgilAuthenticateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "authToken")

  @Volatile
  private var constructorRef: Constructor<VirgilAuthenticateResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VirgilAuthenticateResponse)"

  override fun fromJson(reader: JsonReader): VirgilAuthenticateResponse {
    var authToken: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authToken = nullableStringAdapter.fromJson(reader)
          // -1 with bit 0 cleared is -2, the value tested after the loop.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either path gives authToken null when the key is absent or its value is null, since the
    // declared default is null.
    if (mask0 == -2) {
      // All properties present: call the constructor directly.
      return VirgilAuthenticateResponse(
          authToken = authToken
      )
    } else {
      // Some properties missing: use the synthetic constructor so defaults apply.
      val localConstructor: Constructor<VirgilAuthenticateResponse> = this.constructorRef ?:
          VirgilAuthenticateResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask -1 tells the constructor to use the default for authToken; the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          authToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VirgilAuthenticateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value_.authToken)
    writer.endObject()
  }
}
