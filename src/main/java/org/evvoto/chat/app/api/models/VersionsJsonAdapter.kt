/*
 * Reads and writes Versions as JSON through Moshi. fromJson reads both string fields with one
 * shared adapter and records in a bit mask which ones appeared. With both present it calls the
 * constructor directly; otherwise it uses a reflective constructor that takes the mask, cached in
 * constructorRef across calls. toJson always writes both names in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "UNUSED_ANONYMOUS_PARAMETER")
class VersionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Versions>() {
  /**
   * selectName returns an index into this list, so the order here must match the 0 and 1 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumClientVersion",
      "systemVersion")

  /**
   * Shared by both fields; a JSON null comes back as null rather than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "minimumClientVersion")

  @Volatile
  private var constructorRef: Constructor<Versions>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Versions)"

  override fun fromJson(reader: JsonReader): Versions {
    var minimumClientVersion: String? = null
    var systemVersion: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minimumClientVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          systemVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives -1 & ~1 & ~2 = -4. A JSON null still clears its bit, so an explicit
    // null is passed instead of the default.
    if (mask0 == -4) {
      // All properties present: call the constructor directly.
      return Versions(
          minimumClientVersion = minimumClientVersion,
          systemVersion = systemVersion
      )
    } else {
      // Some properties missing: use the synthetic constructor so defaults apply.
      val localConstructor: Constructor<Versions> = this.constructorRef ?:
          Versions::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          minimumClientVersion,
          systemVersion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Versions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumClientVersion")
    nullableStringAdapter.toJson(writer, value_.minimumClientVersion)
    writer.name("systemVersion")
    nullableStringAdapter.toJson(writer, value_.systemVersion)
    writer.endObject()
  }
}
