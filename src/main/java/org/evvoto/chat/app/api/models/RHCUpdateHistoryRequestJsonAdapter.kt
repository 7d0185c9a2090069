/*
 * Converts RHCUpdateHistoryRequest objects to and from JSON objects keyed entryDate, historyId,
 * info and visibleForCRMUser. fromJson reads the keys in any order into locals and tracks in a bit
 * mask which defaulted fields appeared. It then calls the plain constructor when all three
 * appeared, or a cached reflective default-argument constructor otherwise. toJson writes all four
 * keys in a fixed order, using adapters taken from the given Moshi instance.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RHCUpdateHistoryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RHCUpdateHistoryRequest>() {
  /**
   * selectName returns the index of a matched name in this list, so this order fixes the numbers
   * of the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entryDate", "historyId", "info",
      "visibleForCRMUser")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "entryDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "historyId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visibleForCRMUser")

  /**
   * The default-argument constructor is cached here after its first reflective lookup; concurrent
   * first calls may each look it up, and whichever result is stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RHCUpdateHistoryRequest>? = null

  override fun fromJson(reader: JsonReader): RHCUpdateHistoryRequest {
    // Each cleared bit marks a defaulted property that was present in the JSON
    var mask = -1
    var entryDate: Long? = null
    var historyId: String? = null
    var info: String? = null
    var visibleForCRMUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          entryDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryDate",
              "entryDate", reader)
        }
        1 -> {
          historyId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default instead of counting as absent.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          info = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          visibleForCRMUser = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1, 2 and 3 are all cleared; bit 0 stays set because entryDate has no
    // default and is checked separately. Example: JSON with only entryDate and info gives
    // 0xfffffffb, so the reflective path runs, and the still-set bits 1 and 3 select defaults for
    // historyId and visibleForCRMUser.
    if (mask == 0xfffffff1.toInt()) {
      return RHCUpdateHistoryRequest(entryDate ?: throw Util.missingProperty("entryDate", "entryDate", reader),
          historyId, info, visibleForCRMUser)
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      if (constructorRef == null) {
        val cs = arrayOf<Class<*>?>(Long::class.javaPrimitiveType, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = RHCUpdateHistoryRequest::class.java.getDeclaredConstructor(*cs)
            .also { this.constructorRef = it }
      }
      return constructorRef.newInstance(
          entryDate ?: throw Util.missingProperty("entryDate", "entryDate", reader),
          historyId,
          info,
          visibleForCRMUser,
          mask,  
          null  
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RHCUpdateHistoryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entryDate")
    longAdapter.toJson(writer, value_.entryDate)
    writer.name("historyId")
    nullableStringAdapter.toJson(writer, value_.historyId)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("visibleForCRMUser")
    nullableBooleanAdapter.toJson(writer, value_.visibleForCRMUser)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RHCUpdateHistoryRequest").append(')') }
}
