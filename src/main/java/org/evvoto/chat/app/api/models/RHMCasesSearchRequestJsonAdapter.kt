/*
 * Converts RHMCasesSearchRequest objects to and from a JSON object with the single optional key
 * companyId. fromJson records in a mask whether that key appeared. It uses the public constructor
 * when the key appeared and a cached reflective default-argument constructor when it did not.
 * toJson always writes the key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RHMCasesSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RHMCasesSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "companyId")

  @Volatile
  private var constructorRef: Constructor<RHMCasesSearchRequest>? = null

  override fun fromJson(reader: JsonReader): RHMCasesSearchRequest {
    // A cleared bit marks the defaulted property as present in the JSON
    var mask = -1
    var companyId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped together with their values, so extra keys are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          // Clearing bit 0 marks companyId as present even when its value is null, so an explicit
          // null is kept instead of the default.
          mask = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      return RHMCasesSearchRequest(companyId)
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      // An absent companyId leaves mask at -1, so this lookup runs on the first such input and
      // later ones reuse constructorRef.
      if (constructorRef == null) {
        val cs = arrayOf<Class<*>?>(Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = RHMCasesSearchRequest::class.java.getDeclaredConstructor(*cs)
            .also { this.constructorRef = it }
      }
      return constructorRef.newInstance(
          companyId,
          mask,  
          null  
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RHMCasesSearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    nullableIntAdapter.toJson(writer, value_.companyId)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RHMCasesSearchRequest").append(')') }
}
